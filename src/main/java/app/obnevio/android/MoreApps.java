package app.obnevio.android;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import j.b.c.h;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.quotes.MoreAppsAdapter;
import app.quotes.MoreAppsData;

import l.b.d.a0.f;
import l.b.d.a0.p.m_2;
import l.c.a.l_2;
import l.c.a.n_2;
import l.c.a.q_2;
import l.c.a.r;
import l.c.a.w;

import p.g_2;

/**
 * Lists other apps, read as a JSON array from the remote config string "moreapps".
 */
public class MoreApps extends h {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more_apps);
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.more_apps_recycler);
    LinearLayoutManager linearLayoutManager;
    linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);

    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getClass().getName());
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MoreApps");
    FirebaseAnalytics.getInstance(this).a_4.e(null, FirebaseAnalytics.Event.SCREEN_VIEW, bundle, false, true, null);

    // Read the "moreapps" string: active value first, then the defaults
    m_2 configHandler = f.c().g;
    // The active value wins, then the default. If neither exists, an empty string closes the
    // screen.
    String json = m_2.d(configHandler.c, "moreapps");
    if (json != null) {
      configHandler.a("moreapps", m_2.b(configHandler.c));
    } else {
      json = m_2.d(configHandler.d, "moreapps");
      if (json == null) {
        m_2.e("moreapps", "String");
        json = "";
      }
    }

    if (json.isEmpty()) {
      Toast.makeText(this, "No apps available", Toast.LENGTH_SHORT).show();
      finish();
    } else {


      try {
        w moshi = new w(new w.a());
        l_2 adapter = moshi.b(new l.c.a.y.b.b_2(null, List.class, new Type[]{MoreAppsData.moshiApp.class}));
        g_2 buffer = new g_2();
        buffer.B0(json);
        r reader = new r(buffer);
        Object result = adapter.a(reader);
        // Anything left after the array is rejected rather than ignored.
        if (reader.i0() != q_2.b.END_DOCUMENT) {
          throw new n_2("JSON document was not fully consumed.");
        }
        // Each element is a MoreAppsData.moshiApp.
        List list = (List) result;
        recyclerView.setAdapter(new MoreAppsAdapter(list));

      } catch (IOException e) {
        e.printStackTrace();
      }
    }


  }
}
