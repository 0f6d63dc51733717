/*
 * Lists other apps from the Remote Config string "moreapps", parsed as a JSON list of
 * MoreAppsData.moshiApp and shown through MoreAppsAdapter in a vertical RecyclerView. Each
 * creation logs a screen-view analytics event. When the string is missing or empty, or when it
 * does not parse as that list, the screen shows a short toast and closes.
 */
package app.obnevio.android;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.quotes.MoreAppsAdapter;
import app.quotes.MoreAppsData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import okio.Buffer;

public class MoreApps extends AppCompatActivity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_more_apps);
    RecyclerView recyclerView = findViewById(R.id.more_apps_recycler);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);

    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, getClass().getName());
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MoreApps");
    FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    // Read the "moreapps" string: active value first, then the defaults
    ConfigGetParameterHandler configHandler = FirebaseRemoteConfig.getInstance().getHandler;
    // The active value wins. Listeners are called only when that active value is used.
    String json = ConfigGetParameterHandler.getStringFromCache(configHandler.activatedConfigsCache, "moreapps");
    if (json != null) {
      configHandler.callListeners("moreapps", ConfigGetParameterHandler.getConfigsFromCache(configHandler.activatedConfigsCache));
    } else {
      json = ConfigGetParameterHandler.getStringFromCache(configHandler.defaultConfigsCache, "moreapps");
      if (json == null) {
        ConfigGetParameterHandler.logParameterValueDoesNotExist("moreapps", "String");
        // An empty string sends control to the "No apps available" branch below.
        json = "";
      }
    }

    // finish() does not return from onCreate, so the else branch is what keeps parsing from
    // running.
    if (json.isEmpty()) {
      Toast.makeText(this, "No apps available", Toast.LENGTH_SHORT).show();
      finish();
    } else {


      try {
        Moshi moshi = new Moshi.Builder().build();
        // The adapter is raw, so the list cast below is unchecked.
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{MoreAppsData.moshiApp.class}));
        Buffer buffer = new Buffer();
        buffer.writeUtf8(json);
        JsonReader reader = JsonReader.of(buffer);
        Object result = adapter.fromJson(reader);
        // Anything after the first JSON value, such as a second array, makes the input count as
        // invalid.
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
          throw new JsonDataException("JSON document was not fully consumed.");
        }
        List list = (List) result;
        recyclerView.setAdapter(new MoreAppsAdapter(list));

      } catch (IOException | JsonDataException e) {
        e.printStackTrace();
        Toast.makeText(this, "No apps available", Toast.LENGTH_SHORT).show();
        finish();
      }
    }


  }
}
