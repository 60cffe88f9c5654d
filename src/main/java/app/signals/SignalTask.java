/*
 * Packs one of twenty ad-signal jobs into a Callable: each constructor stores its single argument
 * with a kind number, and call() switches on that number to cast the argument back and do the
 * matching work. Most jobs read device, app, audio, battery, consent, rendering or settings state,
 * often gated by flags read from FlagRegistry, and wrap the values in a signal object. A few only
 * cause a side effect and return null. The fields are final, so call() never changes the task
 * itself; shared state lives only in singletons such as AdServices and FlagRegistry.
 */
package app.signals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.rc;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.vl;
import com.google.android.gms.internal.ads.wk;

import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;
import app.ads.AdFlags;
import app.ads.AdRequestParcel;
import app.ads.AdapterException;
import app.ads.AppContextHolder;
import app.ads.AppInfoSignal;
import app.ads.AudioSignal;
import app.ads.BatterySignal;
import app.ads.BundleSignal;
import app.ads.ConsentSignal;
import app.ads.ContextSignalSource;
import app.ads.DeviceSignalSource;
import app.ads.Flag;
import app.ads.FlagRegistry;
import app.ads.PendingLoad;
import app.ads.RenderSignalSource;
import app.ads.RequestOptions;
import app.ads.RequestSignal;
import app.ads.SettingsSignal;
import app.ads.SettingsSignalSource;
import app.ads.SignalArgs;
import app.ads.SignalInputs;
import app.ads.SlotConfigStore;
import app.ads.SystemSignalSource;
import app.ads.ValueSignal;
import app.ads.VersionInfo;

import device.DeviceChecks;
import logging.AdLog;
import services.AdServices;
import wrappers.PackageWrappers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignalTask implements Callable {
    /**
     * Picks the branch of call() that runs; each constructor fixes it together with the type of
     * arg, so the casts in call() match what was stored.
     */
    public final int kind;
    /**
     * The single input of the task, kept as Object and cast back in call() to the type its
     * constructor accepted; nothing here checks it for null.
     */
    public final Object arg;

    public SignalTask(Uri uri) {
        kind = 0;
        this.arg = uri;
    }

    public SignalTask(CookieManager cookieManager) {
        kind = 3;
        this.arg = cookieManager;
    }

    public SignalTask(hm task) {
        kind = 18;
        this.arg = task;
    }

    public SignalTask(PendingLoad pendingLoad) {
        kind = 2;
        this.arg = pendingLoad;
    }

    public SignalTask(AdDatabaseHelper databaseHelper) {
        kind = 4;
        this.arg = databaseHelper;
    }

    public SignalTask(SignalInputs inputs) {
        kind = 5;
        this.arg = inputs;
    }

    /**
     * The marker only picks this overload, giving kind 6 instead of 5 for the same SignalInputs
     * type; its value is not kept.
     */
    public SignalTask(SignalInputs inputs, androidx.lifecycle.i0_2 marker) {
        kind = 6;
        this.arg = inputs;
    }

    /**
     * The marker selects kind 9 for SignalInputs and is then dropped.
     */
    public SignalTask(SignalInputs inputs, androidx.lifecycle.j0_2 marker) {
        kind = 9;
        this.arg = inputs;
    }

    public SignalTask(ContextSignalSource source) {
        kind = 7;
        this.arg = source;
    }

    /**
     * The marker selects kind 14 rather than 7 for a ContextSignalSource.
     */
    public SignalTask(ContextSignalSource source, androidx.lifecycle.i0_2 marker) {
        kind = 14;
        this.arg = source;
    }

    public SignalTask(SystemSignalSource source) {
        kind = 8;
        this.arg = source;
    }

    /**
     * The marker selects kind 10 rather than 8 for a SystemSignalSource.
     */
    public SignalTask(SystemSignalSource source, androidx.lifecycle.i0_2 marker) {
        kind = 10;
        this.arg = source;
    }

    public SignalTask(RenderSignalSource source) {
        kind = 11;
        this.arg = source;
    }

    public SignalTask(SettingsSignalSource source) {
        kind = 12;
        this.arg = source;
    }

    public SignalTask(cg request) {
        kind = 1;
        this.arg = request;
    }

    public SignalTask(SignalArgs args) {
        kind = 13;
        this.arg = args;
    }

    /**
     * The marker selects kind 16 rather than 13 for SignalArgs; that branch ignores the args
     * entirely.
     */
    public SignalTask(SignalArgs args, androidx.lifecycle.i0_2 marker) {
        kind = 16;
        this.arg = args;
    }

    /**
     * The marker selects kind 17, where the args' target is read as a List.
     */
    public SignalTask(SignalArgs args, androidx.lifecycle.j0_2 marker) {
        kind = 17;
        this.arg = args;
    }

    public SignalTask(DeviceSignalSource source) {
        kind = 15;
        this.arg = source;
    }

    /**
     * Kind 19 has no case label of its own; call() reaches it through the default branch.
     */
    public SignalTask(AppContextHolder holder) {
        kind = 19;
        this.arg = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String cookie;
        boolean charging;
        // Cases 0 to 18 each match one constructor, and the constructors only set kinds 0 to 19,
        // so the default branch runs only for kind 19.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) this.arg;
                return com.google.android.gms.ads.internal.util.o_2.o(uri);
            case 1:
                cg request = (cg) this.arg;
                // A task built with a null request fails here with NullPointerException before its
                // n field is read for the store lookup.
                Objects.requireNonNull(request);
                return AdServices.instance.store.lookup(request.n);
            case 2:
                PendingLoad pendingLoad = (PendingLoad) this.arg;
                // Only marks the pending load as done by setting its result to TRUE; the caller
                // gets null back.
                pendingLoad.result.set(Boolean.TRUE);
                return null;
            case 3:
                CookieManager cookieManager = (CookieManager) this.arg;
                // A null CookieManager yields an empty string instead of a lookup; otherwise the
                // cookies are those for the URL held in the cookieUrl flag.
                if (cookieManager != null) {
                    Flag<String> cookieUrlFlag = AdFlags.cookieUrl;
                    cookie = cookieManager.getCookie(FlagRegistry.instance.values.get(cookieUrlFlag));
                } else {
                    cookie = "";
                }
                return cookie;
            case 4:
                // Opening the database happens inside the task, so it runs on whatever thread
                // executes call().
                return ((AdDatabaseHelper) this.arg).getWritableDatabase();
            case 5:
                SignalInputs adapterInputs = (SignalInputs) this.arg;
                Objects.requireNonNull(adapterInputs);
                Flag<String> adapterNamesFlag = AdFlags.adapterNames;
                // The flag lists adapter names separated by semicolons, so "A;B" gives two
                // lookups; an empty flag value still splits into one empty name.
                List<String> adapterNames = Arrays.asList(FlagRegistry.instance.values.get(adapterNamesFlag).split(";"));
                Bundle bundle = new Bundle();
                for (String adapterName : adapterNames) {
                    try {
                        // Each adapter is made with an empty JSON config; an AdapterException from
                        // the lookup or from a() skips that adapter, so it gets no entry in the
                        // bundle.
                        vl adapter = ((qi) adapterInputs.source).a(adapterName, new JSONObject());
                        adapter.a();
                        Bundle versions = new Bundle();
                        // The two version reads are guarded separately, so a failure or null from
                        // one still lets the other be recorded; an adapter with neither still gets
                        // an empty nested bundle.
                        try {
                            rc sdkVersion = adapter.a.R();
                            if (sdkVersion != null) {
                                versions.putString("sdk_version", sdkVersion.toString());
                            }
                        } catch (Throwable unused) {
                        }
                        try {
                            rc adapterVersion = adapter.a.x();
                            if (adapterVersion != null) {
                                versions.putString("adapter_version", adapterVersion.toString());
                            }
                        } catch (Throwable unused2) {
                        }
                        // The adapter name is the key, so a name repeated in the flag overwrites
                        // its earlier entry.
                        bundle.putBundle(adapterName, versions);
                    } catch (AdapterException unused3) {
                    }
                }
                return new BundleSignal(bundle, 0);
            case 6:
                SignalInputs requestInputs = (SignalInputs) this.arg;
                // Each SignalInputs slot is cast to a different type here: config to AdConfig,
                // source to VersionInfo, extra to RequestOptions; inputs built for another kind
                // would throw ClassCastException.
                AdRequestParcel requestInfo = ((AdConfig) requestInputs.config).requestInfo;
                VersionInfo versionInfo = (VersionInfo) requestInputs.source;
                boolean enabled = ((RequestOptions) requestInputs.extra).enabled;
                return new RequestSignal(requestInfo, versionInfo, enabled);
            case 7:
                ContextSignalSource audioSource = (ContextSignalSource) this.arg;
                // The phone and ring values come from the system AudioManager, while volume and
                // mute come from the app-level audio state in AdServices.
                AudioManager audioManager = (AudioManager) audioSource.context.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int ringerMode = audioManager.getRingerMode();
                int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                AdServices services = AdServices.instance;
                float volume = services.audio.volume();
                boolean muted = services.audio.isMuted();
                // Argument order must follow the AudioSignal constructor; several arguments share
                // the int or boolean type, so a swap would still compile.
                return new AudioSignal(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, ringVolume, volume, muted);
            case 8:
                SystemSignalSource batterySource = (SystemSignalSource) this.arg;
                Objects.requireNonNull(batterySource);
                // Registering a null receiver for the sticky BATTERY_CHANGED broadcast just
                // returns its last Intent without keeping a registration; null means none was
                // available.
                Intent batteryStatus = batterySource.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (batteryStatus != null) {
                    int status = batteryStatus.getIntExtra("status", -1);
                    // Levels are read into doubles so the division is not integer division: level
                    // 45 and scale 100 give 0.45 rather than 0.
                    double level = batteryStatus.getIntExtra("level", -1);
                    double scale = batteryStatus.getIntExtra("scale", -1);
                    double chargeFraction = level / scale;
                    // A full battery counts as charging too.
                    if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
                        charging = true;
                    } else {
                        charging = false;
                    }
                    return new BatterySignal(chargeFraction, charging);
                }
                // Without a battery Intent the signal reports -1.0 and not charging.
                return new BatterySignal(-1.0d, false);
            case 9:
                SignalInputs configInputs = (SignalInputs) this.arg;
                SlotConfigStore configStore = (SlotConfigStore) configInputs.source;
                String slotKey = ((AdConfig) configInputs.config).slotKey;
                String group = (String) configInputs.extra;
                Objects.requireNonNull(configStore);
                Flag<Boolean> slotConfigFlag = AdFlags.slotConfigEnabled;
                FlagRegistry registry = FlagRegistry.instance;
                JSONObject globalConfig = null;
                JSONObject slotConfig = null;
                // The slot lookup needs the flag on and both the slot key and the group present;
                // otherwise slotConfig stays null.
                if (registry.values.get(slotConfigFlag).booleanValue() && slotKey != null && group != null) {
                    // The store loads its configs lazily, the first time a lookup needs them.
                    if (!configStore.loaded) {
                        configStore.load();
                    }
                    Map<String, JSONObject> groupConfigs = configStore.configs.get(group);
                    if (groupConfigs != null) {
                        slotConfig = groupConfigs.get(slotKey);
                        if (slotConfig == null) {
                            // When the slot key has no entry, an alternative key from n0_2.b over
                            // the store's aliases is tried in the same group map.
                            String alias = com.google.android.gms.internal.ads.n0_2.b(configStore.aliases, slotKey, group);
                            if (alias != null) {
                                slotConfig = groupConfigs.get(alias);
                            }
                        }
                    }
                }
                SlotConfigStore globalStore = (SlotConfigStore) configInputs.source;
                Objects.requireNonNull(globalStore);
                Flag<Boolean> globalConfigFlag = AdFlags.globalConfigEnabled;
                // The global config has its own flag, independent of whether a slot config was
                // found, so either value passed on may be null.
                if (registry.values.get(globalConfigFlag).booleanValue()) {
                    globalConfig = globalStore.globalConfig;
                }
                return new vk(slotConfig, globalConfig);
            case 10:
                SystemSignalSource consentSource = (SystemSignalSource) this.arg;
                Objects.requireNonNull(consentSource);
                Context consentContext = consentSource.context;
                Flag<Boolean> consentStringFlag = AdFlags.consentStringEnabled;
                FlagRegistry consentRegistry = FlagRegistry.instance;
                // fcConsent starts empty and doubles as the default for consent_string, which is
                // read before fcConsent is reassigned below.
                String fcConsent = "";
                // With the consent-string flag off, no preferences are read and the value is
                // empty.
                String consentString = !consentRegistry.values.get(consentStringFlag).booleanValue() ? fcConsent : consentContext.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("consent_string", fcConsent);
                Flag<Boolean> fcConsentFlag = AdFlags.fcConsentEnabled;
                if (consentRegistry.values.get(fcConsentFlag).booleanValue()) {
                    fcConsent = consentSource.context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("fc_consent", "");
                }
                Context prefsContext = consentSource.context;
                Flag<Boolean> iabConsentFlag = AdFlags.iabConsentEnabled;
                Bundle iabBundle = null;
                // With the IAB flag off the bundle stays null; with it on but no keys stored, an
                // empty Bundle is sent instead.
                if (consentRegistry.values.get(iabConsentFlag).booleanValue()) {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(prefsContext);
                    Bundle iabValues = new Bundle();
                    // Only keys present in the default preferences are copied, so absent keys stay
                    // absent rather than becoming false or null; the CMP key is read as a boolean,
                    // the rest as strings.
                    if (defaultSharedPreferences.contains("IABConsent_CMPPresent")) {
                        iabValues.putBoolean("IABConsent_CMPPresent", defaultSharedPreferences.getBoolean("IABConsent_CMPPresent", false));
                    }
                    String[] iabKeys = {"IABConsent_SubjectToGDPR", "IABConsent_ConsentString", "IABConsent_ParsedPurposeConsents", "IABConsent_ParsedVendorConsents"};
                    for (int i = 0; i < iabKeys.length; i++) {
                        String iabKey = iabKeys[i];
                        if (defaultSharedPreferences.contains(iabKey)) {
                            iabValues.putString(iabKey, defaultSharedPreferences.getString(iabKey, null));
                        }
                    }
                    iabBundle = iabValues;
                }
                return new ConsentSignal(consentString, fcConsent, iabBundle);
            case 11:
                RenderSignalSource renderSource = (RenderSignalSource) this.arg;
                Objects.requireNonNull(renderSource);
                Flag<Boolean> bannerFlag = AdFlags.bannerAccelerationEnabled;
                FlagRegistry renderRegistry = FlagRegistry.instance;
                // The banner check wins: with its flag on, a view present and "banner" among the
                // formats, the view's own hardware-acceleration answer is returned.
                if (!renderRegistry.values.get(bannerFlag).booleanValue() || renderSource.view == null || !renderSource.formats.contains("banner")) {
                    Flag<Boolean> nativeFlag = AdFlags.nativeAccelerationEnabled;
                    // The native path needs its flag, a "native" format and an Activity context;
                    // if any is missing, the signal carries null.
                    if (!renderRegistry.values.get(nativeFlag).booleanValue() || !renderSource.formats.contains("native") || !(renderSource.context instanceof Activity)) {
                        return new ValueSignal((Boolean) null);
                    }
                    Boolean bool = null;
                    Window window = ((Activity) renderSource.context).getWindow();
                    // A set window flag proves acceleration, but an unset one proves nothing, so
                    // bool stays null and the activity's declared flag is tried next.
                    if (window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
                        bool = Boolean.TRUE;
                    }
                    if (bool == null) {
                        try {
                            Activity activity = (Activity) renderSource.context;
                            // Reads the flag declared for the activity in its ActivityInfo; if the
                            // component can't be found, the result stays null.
                            bool = Boolean.valueOf((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0);
                        } catch (PackageManager.NameNotFoundException unused4) {
                            bool = null;
                        }
                    }
                    return new ValueSignal(bool);
                }
                return new ValueSignal(Boolean.valueOf(renderSource.view.isHardwareAccelerated()));
            case 12:
                SettingsSignalSource settingsSource = (SettingsSignalSource) this.arg;
                jj settings = (jj) settingsSource.settings;
                String settingsJson;
                // Locking the settings object keeps the expiry check and the reset of h and j
                // together for any other code that locks the same object.
                synchronized (settings) {
                    Flag<Boolean> cachedSettingsFlag = AdFlags.cachedSettingsEnabled;
                    if (FlagRegistry.instance.values.get(cachedSettingsFlag).booleanValue() && settings.d()) {
                        // The cached value expires once its timestamp (in seconds) has passed
                        if (settings.j < AdServices.instance.clock.currentTimeMillis() / 1000L) {
                            // Expired: clears the cached JSON and sets the expiry to
                            // Long.MAX_VALUE so later calls see it as current; e.g. j = 1000 and a
                            // clock of 1,001,500 ms gives 1001 seconds, which is past 1000.
                            settings.h = "{}";
                            settings.j = Long.MAX_VALUE;
                            settingsJson = "";
                        } else {
                            // A cached "{}" is sent as the empty string, the same as no cache.
                            settingsJson = settings.h.equals("{}") ? "" : settings.h;
                        }
                    } else {
                        settingsJson = "";
                    }
                }
                jj settingsLock = (jj) settingsSource.settings;
                boolean settingsFlag;
                // l is read in a separate synchronized block, so it may reflect a change made
                // between the two blocks.
                synchronized (settingsLock) {
                    settingsFlag = settingsLock.l;
                }
                boolean active = AdServices.instance.session.isActive();
                return new SettingsSignal(settingsJson, settingsFlag, active);
            case 13:
                SignalArgs appArgs = (SignalArgs) this.arg;
                // For this kind the SignalArgs target must hold a Context, used for the package,
                // platform and Dynamite lookups below.
                boolean checked = PackageWrappers.of((Context) appArgs.target).checkState();
                boolean utilFlag = com.google.android.gms.ads.internal.util.o_2.f((Context) appArgs.target);
                String versionName = ((VersionInfo) appArgs.versionInfo).name;
                boolean supported = PlatformChecks.isSupported();
                ApplicationInfo applicationInfo = ((Context) appArgs.target).getApplicationInfo();
                // targetSdkVersion falls back to 0 when there is no ApplicationInfo; the remote
                // and the local version are both asked for the same Dynamite module name.
                return new AppInfoSignal(checked, utilFlag, versionName, supported, applicationInfo == null ? 0 : applicationInfo.targetSdkVersion, DynamiteModule.getRemoteVersion((Context) appArgs.target, "com.google.android.gms.ads.dynamite"), DynamiteModule.getLocalVersion((Context) appArgs.target, "com.google.android.gms.ads.dynamite"));
            case 14:
                ContextSignalSource jsonSource = (ContextSignalSource) this.arg;
                Objects.requireNonNull(jsonSource);
                Flag<String> contextSignalsFlag = AdFlags.contextSignalsJson;
                // The flag is expected to hold a JSON array of keys; a null or empty value means
                // no signal, and null is returned.
                String signalsJson = FlagRegistry.instance.values.get(contextSignalsFlag);
                if (TextUtils.isEmpty(signalsJson)) {
                    return null;
                }
                JSONArray signalKeys;
                try {
                    signalKeys = new JSONArray(signalsJson);
                } catch (JSONException e) {
                    AdLog.error("JSON parsing error", e);
                    return null;
                }
                return new BundleSignal(ContextSignalSource.buildBundle(jsonSource.context, signalKeys), 3);
            case 15:
                DeviceSignalSource deviceSource = (DeviceSignalSource) this.arg;
                PackageManager packageManager = deviceSource.context.getPackageManager();
                // The default locale is read once, so country and language come from the same
                // Locale.
                Locale locale = Locale.getDefault();
                // A non-null resolve means some installed activity can handle that URI, so each
                // lookup becomes a capability flag.
                boolean canOpenMaps = DeviceSignalSource.resolve(packageManager, "geo:0,0?q=donuts") != null;
                boolean canOpenWeb = DeviceSignalSource.resolve(packageManager, "http://www.google.com") != null;
                String country = locale.getCountry();
                boolean isGenericDevice = Build.DEVICE.startsWith("generic");
                boolean primaryCheck = DeviceChecks.checkPrimary(deviceSource.context);
                boolean secondaryCheck = DeviceChecks.checkSecondary(deviceSource.context);
                String language = locale.getLanguage();
                ArrayList<String> languages = new ArrayList<>();
                // LocaleList exists only from API 24; on older devices languages stays empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList localeList = LocaleList.getDefault();
                    for (int i = 0; i < localeList.size(); i++) {
                        languages.add(localeList.get(i).getLanguage());
                    }
                }
                Context marketContext = deviceSource.context;
                // Finds the app that handles a market details link and records it as
                // versionCode.packageName, e.g. 8 and package "p.q" give "8.p.q"; it stays null
                // when nothing resolves or the package lookup fails.
                ResolveInfo marketInfo = DeviceSignalSource.resolve(packageManager, "market://details?id=com.google.android.gms.ads");
                String playStoreVersion = null;
                String marketVersion = null;
                ActivityInfo activityInfo = marketInfo == null ? null : marketInfo.activityInfo;
                if (activityInfo != null) {
                    try {
                        PackageInfo marketPackage = PackageWrappers.of(marketContext).getPackageInfo(activityInfo.packageName, 0);
                        if (marketPackage != null) {
                            int versionCode = marketPackage.versionCode;
                            String marketPackageName = activityInfo.packageName;
                            // Capacity 12 covers the longest int text, 11 characters with the
                            // minus sign, plus the dot.
                            StringBuilder sb = new StringBuilder(String.valueOf(marketPackageName).length() + 12);
                            sb.append(versionCode);
                            sb.append(".");
                            sb.append(marketPackageName);
                            marketVersion = sb.toString();
                        }
                    } catch (PackageManager.NameNotFoundException unused5) {
                    }
                }
                Context vendingContext = deviceSource.context;
                try {
                    // The com.android.vending version is built the same way; any exception, not
                    // just a missing package, leaves playStoreVersion null.
                    PackageInfo packageInfo = PackageWrappers.of(vendingContext).context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
                    if (packageInfo != null) {
                        int vendingVersionCode = packageInfo.versionCode;
                        String vendingPackageName = packageInfo.packageName;
                        StringBuilder sb2 = new StringBuilder(String.valueOf(vendingPackageName).length() + 12);
                        sb2.append(vendingVersionCode);
                        sb2.append(".");
                        sb2.append(vendingPackageName);
                        playStoreVersion = sb2.toString();
                    }
                } catch (Exception unused6) {
                }
                String fingerprint = Build.FINGERPRINT;
                Context browserContext = deviceSource.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
                // This is true only when the activity that resolves
                // the view intent appears in the list and its package equals the one sq.c returns.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                boolean isDefaultBrowser = false;
                if (!(queryIntentActivities == null || resolveActivity == null)) {
                    // The loop stops at the first activity-name match, whether or not the package
                    // check passes.
                    for (int i = 0; i < queryIntentActivities.size(); i++) {
                        ResolveInfo resolveInfo = queryIntentActivities.get(i);
                        if (resolveActivity.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
                            isDefaultBrowser = resolveActivity.activityInfo.packageName.equals(sq.c(browserContext));
                            break;
                        }
                    }
                }
                // Reads a long from the deviceStats service of AdServices; it is passed on
                // unchanged as the last argument below.
                long deviceValue = AdServices.instance.deviceStats.readLong();
                String model = Build.MODEL;
                // Arguments go into wk by position, so their order must follow its constructor.
                return new wk(canOpenMaps, canOpenWeb, country, isGenericDevice, primaryCheck, secondaryCheck, language, languages, marketVersion, playStoreVersion, fingerprint, isDefaultBrowser, model, deviceValue);
            case 16:
                // Always a new, empty JSON object for each call.
                return new ValueSignal(new JSONObject());
            case 17:
                // Here the SignalArgs target must hold a List, unlike kind 13, where it holds a
                // Context.
                return new ValueSignal((List) ((SignalArgs) this.arg).target);
            case 18:
                ((hm) this.arg).zza_3();
                return null;
            default:
                // Kind 19 looks up this app's own package and passes its versionCode to sq.a as a
                // decimal string; a NameNotFoundException isn't caught and reaches the caller of
                // call().
                Context appContext = (Context) ((AppContextHolder) this.arg).context;
                PackageInfo appPackageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                return sq.a(appContext, appContext.getPackageName(), Integer.toString(appPackageInfo.versionCode));
        }
    }
}
