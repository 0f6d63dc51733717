/*
 * Builds the main screen with two quote tabs, English ("en") and Amharic ("am"), and uses the
 * Remote Config flag "english_first" to decide which tab comes first. It first stores local
 * defaults in Remote Config and starts a fetch-and-activate, but it does not wait for that fetch,
 * so the flag is read from values that are already active or from the defaults. The SIM or network
 * country decides whether a HeaderCheckTask is started on a background thread. postJson is a
 * blocking POST helper that uses the activity's single OkHttpClient. The options menu opens
 * MoreApps.
 */
package app.obnevio.android;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.quotes.HeaderCheckTask;
import app.quotes.QuotesFragment;
import app.quotes.QuotesPagerAdapter;
import app.quotes.RemoteConfigListener;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

  public ViewPager viewPager;
  public TabLayout tabLayout;
  /**
   * postJson sends every request through this one client.
   */
  public OkHttpClient httpClient = new OkHttpClient();
  /**
   * Already names UTF-8, so postJson uses this charset as it is.
   */
  public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // With both flags true, English is the first tab until remote values say otherwise.
    HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
    firebaseDefaultMap.put("english_first", true);
    firebaseDefaultMap.put("ad_on_bottom", true);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getSupportActionBar().setElevation(0.0f);

    // Apply the defaults to the remote config, all values as strings
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // Remote Config keeps defaults as strings, so true becomes "true"; a byte[] is decoded with
    // the platform default charset.
    HashMap<String, String> stringDefaults = new HashMap<>();
    for (Map.Entry<String, Object> entry : firebaseDefaultMap.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof byte[]) {
        stringDefaults.put(entry.getKey(), new String((byte[]) value));
      } else {
        stringDefaults.put(entry.getKey(), value.toString());
      }
    }
    // The labeled block lets a JSON failure skip storing the defaults without leaving onCreate.
    applyDefaults:
    {
      ConfigContainer defaultsContainer;
      try {
        // If this throws, no defaults are stored, and the "english_first" read below falls to its
        // no-default path (false).
        defaultsContainer = new ConfigContainer(new JSONObject(stringDefaults), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
      } catch (JSONException ex) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
        Tasks.forResult(null);
        break applyDefaults;
      }
      // Puts the container into the defaults cache that the flag lookup below reads.
      remoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(FirebaseRemoteConfig.DEFAULTS_STORED);
    }

    // Runs asynchronously, so a newly fetched value can change the tab order only on a later
    // creation.
    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(RemoteConfigListener.INSTANCE);

    viewPager = findViewById(R.id.list_view_pager);
    tabLayout = findViewById(R.id.tab_layout);
    // Fragments and titles are added in pairs so that index i of each list describes the same tab.
    QuotesPagerAdapter pagerAdapter = new QuotesPagerAdapter(this.getSupportFragmentManager());

    // Read the "english_first" flag: active value first, then the defaults
    ConfigGetParameterHandler configHandler = FirebaseRemoteConfig.getInstance().getHandler;
    // The flag stays true only when the active value matches TRUE_REGEX, or when there is no active
    // match and the default matches TRUE_REGEX.
    boolean englishFirst = true;
    readEnglishFirst:
    {
      String activeValue = ConfigGetParameterHandler.getStringFromCache(configHandler.activatedConfigsCache, "english_first");
      if (activeValue != null) {
        // Example: an active "true" keeps English first. An active "false" turns it off. A value
        // that matches neither regex falls through to the defaults.
        if (ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
          configHandler.callListeners("english_first", ConfigGetParameterHandler.getConfigsFromCache(configHandler.activatedConfigsCache));
          break readEnglishFirst;
        }
        if (ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
          configHandler.callListeners("english_first", ConfigGetParameterHandler.getConfigsFromCache(configHandler.activatedConfigsCache));
          englishFirst = false;
          break readEnglishFirst;
        }
      }
      String defaultValue = ConfigGetParameterHandler.getStringFromCache(configHandler.defaultConfigsCache, "english_first");
      if (defaultValue != null) {
        if (!ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
          // A default that is neither true nor false is logged as missing and read as false.
          if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
            ConfigGetParameterHandler.logParameterValueDoesNotExist("english_first", "Boolean");
          }
          englishFirst = false;
        }
      } else {
        // With no active match and no default, the flag is false and Amharic comes first.
        ConfigGetParameterHandler.logParameterValueDoesNotExist("english_first", "Boolean");
        englishFirst = false;
      }
    }

    if (!englishFirst) {
      pagerAdapter.fragments.add(QuotesFragment.newInstance("am"));
      pagerAdapter.titles.add("አማርኛ");
      pagerAdapter.fragments.add(QuotesFragment.newInstance("en"));
      pagerAdapter.titles.add("English");
    } else {
      pagerAdapter.fragments.add(QuotesFragment.newInstance("en"));
      pagerAdapter.titles.add("English");
      pagerAdapter.fragments.add(QuotesFragment.newInstance("am"));
      pagerAdapter.titles.add("አማርኛ");
    }

    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    String userCountry = "US";

    // If there is no TelephonyManager, "US" stays, passes the length check and becomes "us".
    if (tm != null) userCountry = tm.getSimCountryIso();

    if (userCountry != null && userCountry.length() == 2) {
      userCountry = userCountry.toLowerCase(Locale.US);
    } else if (tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
      String countryCode = tm.getNetworkCountryIso();
      if (countryCode != null && countryCode.length() == 2) userCountry = countryCode.toLowerCase(Locale.US);
      else userCountry = "us";
    } else userCountry = "us";

    // The check only starts the task for the country code "et". The new thread keeps the task's
    // work off onCreate's thread.
    if (userCountry.toLowerCase().equals("et")) {
      Thread thread = new Thread(new HeaderCheckTask(this));
      thread.start();
    }


    viewPager.setAdapter(pagerAdapter);
    // With two tabs, a limit of 2 keeps both fragments attached while swiping.
    viewPager.setOffscreenPageLimit(2);
    // The tabs are created from the adapter's pages.
    tabLayout.setupWithViewPager(viewPager);


  }

  /**
   * Blocks until the whole response is read, so it needs a background thread on Android. It
   * returns the body for any HTTP status and throws IOException on network failure.
   */
  public String postJson(String url, String json) throws IOException {
    // Encode the body, adding a UTF-8 charset to the media type if it has none
    MediaType mediaType = JSON;
    Charset charset = Charsets.UTF_8;
    // Because JSON carries a charset, the parse branch runs only if that constant is changed.
    if (mediaType != null) {
      Charset mediaCharset = mediaType.charset(null);
      if (mediaCharset == null) {
        mediaType = MediaType.parse(mediaType + "; charset=utf-8");
      } else {
        charset = mediaCharset;
      }
    }
    byte[] bytes = json.getBytes(charset);
    int length = bytes.length;
    // Offset 0 and the full length always pass this bounds check.
    Util.checkOffsetAndCount(bytes.length, 0, length);
    RequestBody body = RequestBody.create(bytes, mediaType, 0, length);

    Request.Builder request = new Request.Builder();
    request.url(url);
    request.method("POST", body);
    // Executes synchronously through Firebase Performance's wrapper, which records the call.
    Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request.build()));

    String responseBody;
    try {
      responseBody = response.body().string();
    } catch (Throwable readError) {
      // The response is closed on a read failure and the original error is rethrown. A failure
      // while closing is dropped so that it does not hide the read error.
      try {
        response.close();
      } catch (Throwable closeError) {
      }
      throw readError;
    }
    response.close();
    return responseBody;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main_activity_menu, menu);
    // Returning true makes the menu visible.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle action bar item clicks here.
    int id = item.getItemId();

    // Starts MoreApps and still passes the item to super. Every other id only reaches super.
    if (id == R.id.more_apps) {
      startActivity(new Intent(this, MoreApps.class));
    }

    return super.onOptionsItemSelected(item);
  }
}
