/*
 * Picks an ad-network loader for an AdInfo2 and forwards splash, interstitial, reward-video, feed
 * and draw requests to it, reporting a "-9998" error to the listener when no loader can be found.
 * Every show method first calls getAdLoader, which maps the item type "1", "2", "3", "5" or "7" to
 * one of five loader classes. When the type is unknown or the loader class cannot be loaded,
 * getAdLoader calls adInfo2.moveNext() and tries again on the next entry. When moveNext reports
 * nothing left, it records an AdConfig through loadAdWithConfig and logs a warning. The only state
 * the calls share is the position inside the AdInfo2 that moveNext advances; AdManager itself has
 * no fields, and its one shared instance comes from getInstance.
 */
package com.to.adsdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.visual.bridge.Code888;
import com.to.adsdk.loader.AbstractAdLoader;
import com.to.adsdk.loader.AdLoadStrategy;
import com.to.adsdk.loader.AdLoader;
import com.to.adsdk.loader.AdSourceLoader;
import com.to.adsdk.loader.GdtAdLoader;
import com.to.adsdk.loader.KsAdLoader;
import com.to.adsdk.loader.SjmAdLoader;
import com.to.adsdk.loader.listener.AdListener;
import com.to.tosdk.AdConfig;

import app.BuildFlags;
import app.ads.consent.AdError2;
import core.ad.model.AdRequest;
import app.device.Logger;
import core.helper.common.AppLauncher;
import core.helper.common.process.ProcessUtils;
import app.process.SystemCalls;

/**
 * Has no instance fields, so every result depends only on the AdInfo2 and listener passed in.
 * getInstance hands out one lazily created instance, but the constructor is public, so callers can
 * still create their own; such instances behave the same because there is no state to differ.
 */
public class AdManager {
    /**
     * Sets no fields; its only work is inside the BuildFlags.ENABLED blocks. Holder's static
     * initializer runs it once for the shared instance.
     */
    public AdManager() {
        if (BuildFlags.ENABLED) {
            AdUtils.normalizeAdPlatformType();
            Code888.checkCalendarAndSocketOptions();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.notifyCalendarAcos();
            AppLauncher.checkRemoveSensorsDataAPI();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method16();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method24();
            ProcessUtils.forceGC();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method26();
            com.sensorsdata.analytics.android.sdk.util.Code888.method2();
        }
    }

    /**
     * Builds an AdConfig from subAdType and the fields of adInfo2, then passes it to
     * AdEventTracker.trackAd; nothing is returned, so the tracking call is the only result.
     * getAdLoader calls this with "9000000075" once every entry in an AdInfo2 has been tried
     * without finding a loader. Fields are copied under different names: source becomes the slot
     * id, display name the image URL, placement id the app key, subtitle the ad source, URL the
     * download URL and image URL the package name.
     */
    public static void loadAdWithConfig(String subAdType, AdInfo2 adInfo2) {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method8();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method14();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method8();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method9();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method4();
            com.telnelin.keeplive.daemon.a.b();
        }
        // The builder is created before the null check, so a null adInfo2 still produces and
        // tracks a config that carries only the title.
        AdConfig.Builder builder = new AdConfig.Builder();
        if (BuildFlags.ENABLED) {
            com.leon.channel.helper.Code888.method1();
        }
        // subAdType is set unconditionally and is the only value that does not come from adInfo2.
        builder.setAdTitle(subAdType);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method14();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method23();
        }
        // Each getter is read exactly once and passed straight to a setter with no null or empty
        // check, so empty values in adInfo2 reach the AdConfig unchanged.
        if (adInfo2 != null) {
            String source = adInfo2.getSource();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            }
            builder.setAdSlotId(source);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method10();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
                com.sensorsdata.analytics.android.sdk.network.Code888.method7();
            }
            String displayName = adInfo2.getDisplayName();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method27();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method24();
            }
            // The display name is stored in the image-URL slot of the config, not in a name field;
            // anyone reading the tracked AdConfig must use this pairing.
            builder.setImageUrl(displayName);
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.service.a.h();
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method7();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method31();
            }
            String placementId = adInfo2.getPlacementId();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.exceptions.Code888.method26();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method29();
            }
            // The placement id goes into the app-key slot. buildAdRequest, by contrast, keeps it
            // under setPlacementId.
            builder.setAppKey(placementId);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method11();
                com.telnelin.keeplive.service.a.b();
            }
            String subtitle = adInfo2.getSubtitle();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.util.Code888.method6();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method3();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method20();
                com.lib.sensors.Code888.setAd();
            }
            builder.setAdSource(subtitle);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method3();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method41();
            }
            String url = adInfo2.getUrl();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method6();
            }
            builder.setDownloadUrl(url);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method27();
                com.lib.sensors.Code888.setAdSceneOnLevelPlayBannerCallback();
                com.telnelin.keeplive.service.a.g();
            }
            String imageUrl = adInfo2.getImageUrl();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method24();
            }
            // The image URL goes into the package-name slot. Only the title and these six setters
            // are called, so all other AdConfig fields stay at whatever the builder defaults to.
            builder.setPackageName(imageUrl);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method7();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
            }
        }
        AdConfig adConfig = builder.build();
        if (BuildFlags.ENABLED) {
            com.telnelin.keeplive.activity.a.b();
            com.sensorsdata.analytics.android.sdk.data.Code888.method29();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method34();
            AppLauncher.edit();
        }
        // Tracking runs after build(), so the config is complete when trackAd receives it. The
        // call happens for both null and non-null adInfo2.
        AdEventTracker.trackAd(adConfig);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method8();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method30();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
        }
    }

    /**
     * Copies five fields of adInfo2 into an AdRequest under matching names: source, subtitle,
     * placement id, URL and image URL. A null adInfo2 still returns a request, built from an
     * untouched builder. notifyNoConfig and showDraw use this so the listener learns which entry
     * failed.
     */
    public static AdRequest buildAdRequest(AdInfo2 adInfo2) {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method40();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourceCalendarFormatDates();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method20();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method8();
            com.telnelin.keeplive.activity.a.c();
        }
        // One builder per call, so two failures never share or overwrite each other's request.
        AdRequest.AdRequestBuilderInner adRequestBuilder = new AdRequest.AdRequestBuilderInner();
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method23();
            com.telnelin.keeplive.service.a.c();
            SystemCalls.forceGCInternal();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method2();
        }
        // Unlike loadAdWithConfig, the display name is not copied here, so the AdRequest given to
        // a listener carries no display name.
        if (adInfo2 != null) {
            String source = adInfo2.getSource();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method34();
                com.sensorsdata.analytics.android.sdk.remote.Code888.method14();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method11();
            }
            adRequestBuilder.setSource(source);
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.activity.a.b();
                com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourceStreamFloorYield();
            }
            String subtitle = adInfo2.getSubtitle();
            if (BuildFlags.ENABLED) {
                Code888.coshProbe();
                com.telnelin.keeplive.daemon.a.x();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method13();
            }
            adRequestBuilder.setSubtitle(subtitle);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.visual.property.Code888.method30();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method10();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method34();
            }
            String placementId = adInfo2.getPlacementId();
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.activity.a.a();
                com.leon.channel.helper.Code888.method1();
            }
            adRequestBuilder.setPlacementId(placementId);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method40();
                com.telnelin.keeplive.daemon.a.D();
            }
            String url = adInfo2.getUrl();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method35();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method6();
                com.telnelin.keeplive.daemon.a.y();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.telnelin.keeplive.daemon.a.L();
            }
            adRequestBuilder.setUrl(url);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method14();
                com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method36();
                com.sensorsdata.analytics.android.sdk.remote.Code888.method8();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method25();
            }
            String imageUrl = adInfo2.getImageUrl();
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method9();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
            }
            adRequestBuilder.setImageUrl(imageUrl);
            if (BuildFlags.ENABLED) {
                AdUtils.tryGetOpenClosedFromOpenT();
                SystemCalls.fixDaemons();
                com.sensorsdata.analytics.android.sdk.Code888.method1();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            }
        }
        // build() runs on both branches, so callers always get an AdRequest object back, even when
        // adInfo2 was null.
        AdRequest adRequest = adRequestBuilder.build();
        if (BuildFlags.ENABLED) {
            com.telnelin.keeplive.activity.a.a();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method23();
        }
        return adRequest;
    }

    /**
     * Resolves the loader for the current entry of adInfo2 and walks on to later entries until one
     * resolves or moveNext reports none left. Returns null both when adInfo2 is null and when
     * every entry fails. The show methods treat null as "no configuration" and report it to their
     * listener.
     */
    private AdLoadStrategy getAdLoader(AdInfo2 adInfo2) {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method27();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method11();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.probeSystemResource();
            com.telnelin.keeplive.activity.a.d();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
            com.sensorsdata.analytics.android.sdk.data.Code888.method11();
            com.telnelin.keeplive.activity.a.f();
        }
        // With a null adInfo2 this stays null and the method skips moveNext, the fallback tracking
        // and the warning log, so the caller reports "-9998" without any of those side effects.
        AdLoadStrategy adLoader = null;
        if (adInfo2 != null) {
            try {
                // A null item type makes the hashCode call below throw NullPointerException. The
                // catch clause only handles NoClassDefFoundError, so that exception leaves this
                // method and the show method that called it.
                String platformType = adInfo2.getItemType();
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method41();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method25();
                }
                // -1 means "no match". It stays -1 for the types "4" and "6", which have no case
                // below, for the empty string, and for any string longer than one character.
                int index = -1;
                // For a one-character string the hash equals that character's code, so "1" gives
                // 49, "2" gives 50, "3" gives 51, "5" gives 53 and "7" gives 55. Each case still
                // checks equals, because a longer string can share one of those hashes and must
                // not pick a loader.
                int hashCode = platformType.hashCode();
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.visual.Code888.method19();
                    com.sensorsdata.analytics.android.sdk.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.visual.property.Code888.method12();
                    com.telnelin.keeplive.activity.a.c();
                }
                // Maps the platform type code ("1", "2", "3", "5", "7") to a loader index
                switch (hashCode) {
                    case 49: {
                        boolean matches = platformType.equals("1");
                        if (BuildFlags.ENABLED) {
                            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method22();
                        }
                        if (matches) {
                            index = 0;
                        }
                        break;
                    }
                    case 50: {
                        boolean matches = platformType.equals("2");
                        if (BuildFlags.ENABLED) {
                            com.telnelin.keeplive.service.a.c();
                            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
                            com.sensorsdata.analytics.android.sdk.visual.util.Code888.coshAndDisable();
                            com.sensorsdata.analytics.android.sdk.Code888.method1();
                        }
                        if (matches) {
                            index = 1;
                        }
                        break;
                    }
                    case 51: {
                        boolean matches = platformType.equals("3");
                        if (BuildFlags.ENABLED) {
                            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method39();
                            Code888.probeThreadAndLocale();
                        }
                        if (matches) {
                            index = 2;
                        }
                        break;
                    }
                    case 53: {
                        boolean matches = platformType.equals("5");
                        if (BuildFlags.ENABLED) {
                            com.telnelin.keeplive.service.a.e();
                            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method35();
                            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method18();
                        }
                        if (matches) {
                            index = 3;
                        }
                        break;
                    }
                    case 55: {
                        boolean matches = platformType.equals("7");
                        if (BuildFlags.ENABLED) {
                            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method3();
                            com.sensorsdata.analytics.android.sdk.util.Code888.method14();
                            com.telnelin.keeplive.activity.a.c();
                            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method30();
                            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
                        }
                        if (matches) {
                            index = 4;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Index 0 takes AdLoader, 1 SjmAdLoader, 2 GdtAdLoader, 3 KsAdLoader and 4
                // AdSourceLoader. Each is obtained through its static getInstance. If a loader
                // class or a class it depends on is absent at run time, the first touch throws
                // NoClassDefFoundError, which the catch below turns into a miss for this entry.
                AbstractAdLoader loader;
                // If index is still -1, none of these branches runs, adLoader remains null and
                // control falls to the moveNext fallback below.
                if (index == 0) {
                    loader = AdLoader.getInstance();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method47();
                    }
                    adLoader = loader;
                } else if (index == 1) {
                    loader = SjmAdLoader.getInstance();
                    if (BuildFlags.ENABLED) {
                        com.lib.sensors.Code888.request();
                        com.leon.channel.helper.Code888.method5();
                    }
                    adLoader = loader;
                } else if (index == 2) {
                    loader = GdtAdLoader.getInstance();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method10();
                        com.sensorsdata.analytics.android.sdk.visual.util.Code888.addExactAtanHoldsLock();
                    }
                    adLoader = loader;
                } else if (index == 3) {
                    loader = KsAdLoader.getInstance();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method4();
                        com.sensorsdata.analytics.android.sdk.encrypt.Code888.method2();
                    }
                    adLoader = loader;
                } else if (index == 4) {
                    loader = AdSourceLoader.getInstance();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method13();
                        com.sensorsdata.analytics.android.sdk.visual.util.Code888.disableAndPackages();
                        com.telnelin.keeplive.receiver.a.j();
                        com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method6();
                    }
                    adLoader = loader;
                }
            } catch (NoClassDefFoundError error) {
                // The error log gets four arguments: the class name, the method name, the error
                // itself, and a message "adPlatformType:" followed by the item type, for example
                // "adPlatformType:3" when the Gdt loader is missing.
                Object[] logArgs = new Object[4];
                logArgs[0] = "AdManager";
                logArgs[1] = "getAdLoader";
                logArgs[2] = error;
                StringBuilder sb = new StringBuilder();
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method44();
                    com.sensorsdata.analytics.android.sdk.visual.view.Code888.method42();
                    com.sensorsdata.analytics.android.sdk.visual.util.Code888.isNullCompileNonNull();
                    com.sensorsdata.analytics.android.sdk.exceptions.Code888.method32();
                    com.sensorsdata.analytics.android.sdk.internal.api.Code888.method3();
                }
                sb.append("adPlatformType:");
                if (BuildFlags.ENABLED) {
                    ProcessUtils.getProcessName();
                    com.sensorsdata.analytics.android.sdk.autotrack.Code888.method28();
                    com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                }
                String platformType = adInfo2.getItemType();
                if (BuildFlags.ENABLED) {
                    Code888.checkNonNullAndCbrt();
                    com.telnelin.keeplive.daemon.a.s();
                }
                sb.append(platformType);
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method30();
                    com.sensorsdata.analytics.android.sdk.autotrack.Code888.method30();
                    AdUtils.getAppVersionMinor();
                    com.leon.channel.helper.Code888.method4();
                    com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method15();
                }
                String message = sb.toString();
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.autotrack.Code888.method10();
                }
                logArgs[3] = message;
                // Logged under the "ToSdk" tag, the same tag the no-config warning below uses.
                Logger.error("ToSdk", logArgs);
                if (BuildFlags.ENABLED) {
                    SystemCalls.fixDaemons();
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method9();
                    com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method35();
                    com.sensorsdata.analytics.android.sdk.visual.property.Code888.method12();
                    com.sensorsdata.analytics.android.sdk.util.Code888.method5();
                }
            }
            // Reached when no case matched or the loader class was missing; a successful lookup
            // skips the fallback entirely.
            if (adLoader == null) {
                // moveNext advances the cursor inside adInfo2, so this changes the object the
                // caller passed in. After a fallback, the caller's getters return the later
                // entry's values, and notifyNoConfig or the loader then sees those values.
                boolean hasNext = adInfo2.moveNext();
                if (BuildFlags.ENABLED) {
                    com.telnelin.keeplive.service.a.f();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method32();
                    com.sensorsdata.analytics.android.sdk.listener.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.encrypt.Code888.method13();
                }
                // The retry recurses once per unusable entry. With entries of type "4", "9" and
                // "2", the first two calls miss and call moveNext, and the third returns
                // SjmAdLoader. The recursion ends only when an entry resolves or moveNext returns
                // false.
                if (hasNext) {
                    // The inner call handles its own fallback. If it returns null, this frame
                    // returns that null without tracking or logging again, so the tracking call
                    // and the warning happen once, in the innermost frame.
                    adLoader = getAdLoader(adInfo2);
                    if (BuildFlags.ENABLED) {
                        AppLauncher.checkRemoveSensorsDataAPI();
                    }
                } else {
                    // Tracks the failure with a fixed title and the values of the last entry
                    // moveNext left in place. The method still returns null afterwards, so the
                    // caller also reports "-9998" to its listener.
                    loadAdWithConfig("9000000075", adInfo2);
                    if (BuildFlags.ENABLED) {
                        com.telnelin.keeplive.daemon.a.F();
                        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method34();
                        com.sensorsdata.analytics.android.sdk.network.Code888.method7();
                        com.sensorsdata.analytics.android.sdk.visual.model.Code888.method15();
                    }
                    // The warning also gets four arguments: the class name, "AdSceneId: " followed
                    // by the placement id, the display name, and a message that asks the developer
                    // to check the channel or ad configuration because no valid configuration was
                    // found.
                    Object[] logArgs = new Object[4];
                    logArgs[0] = "AdManager";
                    StringBuilder sb = new StringBuilder();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.util.Code888.method4();
                        com.sensorsdata.analytics.android.sdk.visual.util.Code888.nextDownFloorIsNull();
                        com.sensorsdata.analytics.android.sdk.Code888.method1();
                    }
                    sb.append("AdSceneId: ");
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                        com.sensorsdata.analytics.android.sdk.remote.Code888.method8();
                        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method7();
                    }
                    String placementId = adInfo2.getPlacementId();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.visual.Code888.method9();
                    }
                    sb.append(placementId);
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.remote.Code888.method5();
                    }
                    String sceneText = sb.toString();
                    if (BuildFlags.ENABLED) {
                        Code888.nameUuidAndResource();
                    }
                    logArgs[1] = sceneText;
                    String displayName = adInfo2.getDisplayName();
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
                        com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                        com.sensorsdata.analytics.android.sdk.Code888.method1();
                        com.sensorsdata.analytics.android.sdk.visual.view.Code888.method33();
                    }
                    logArgs[2] = displayName;
                    logArgs[3] = "没有找到有效配置，请检查对应渠道或配置";
                    Logger.warn("ToSdk", logArgs);
                    if (BuildFlags.ENABLED) {
                        com.sensorsdata.analytics.android.sdk.visual.property.Code888.method18();
                        com.sensorsdata.analytics.android.sdk.visual.view.Code888.method19();
                        ProcessUtils.tryGetOpenClosedFromOpenT();
                    }
                }
            }
        }
        // Non-null only when some entry's type matched and its loader class loaded. Callers must
        // check for null before delegating.
        return adLoader;
    }

    /**
     * Accessing Holder.INSTANCE triggers Holder's class initialization on the first call only. The
     * JVM runs a class initializer once and makes other threads wait for it, so concurrent first
     * calls all receive the same object without explicit locking.
     */
    public static AdManager getInstance() {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method8();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
            Code888.parseUuidAndAsin();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method30();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.coshAndDisable();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method38();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method33();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method41();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method41();
        }
        return Holder.INSTANCE;
    }

    /**
     * Holds the shared instance. Its static block runs on the first access from getInstance, not
     * when AdManager itself is loaded, so the constructor cost is paid only when an instance is
     * actually requested.
     */
    static final class Holder {
        static final AdManager INSTANCE;

        static {
            if (BuildFlags.ENABLED) {
                ProcessUtils.tryGetOpenClosedFromOpenT();
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
            }
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                com.sensorsdata.analytics.android.sdk.listener.Code888.method9();
            }
            // If the constructor threw here, Holder's initialization would fail with
            // ExceptionInInitializerError, and every later getInstance call would get
            // NoClassDefFoundError instead of an instance.
            AdManager manager = new AdManager();
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.daemon.a.F();
                com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method30();
                SystemCalls.prepare();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method21();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method14();
            }
            // INSTANCE is assigned last and only once, inside the static initializer that final
            // static fields require.
            INSTANCE = manager;
        }
    }

    /**
     * Reports the no-loader case to the listener for splash, interstitial, reward video and feed.
     * A null listener means nothing is reported and the call returns quietly. showDraw builds the
     * same error inline instead of calling this.
     */
    private void notifyNoConfig(AdListener adListener, AdInfo2 adInfo2) {
        if (BuildFlags.ENABLED) {
            com.leon.channel.helper.Code888.method2();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method6();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method37();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method4();
        }
        if (adListener != null) {
            String errorCode = "-9998";
            if (BuildFlags.ENABLED) {
                com.leon.channel.helper.Code888.method4();
                com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method16();
            }
            // The error carries the code "-9998" and the text "no or wrong ad config". showDraw
            // constructs an identical AdError2, so listeners see one failure shape whichever show
            // method they called.
            AdError2 error = new AdError2(1, errorCode, "no or wrong ad config");
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method15();
                com.sensorsdata.analytics.android.sdk.util.Code888.method13();
                Code888.parseUuidAndAsin();
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method45();
            }
            // The request is built after getAdLoader has run, so if moveNext advanced adInfo2 it
            // describes the last entry tried, not the first.
            AdRequest adRequest = buildAdRequest(adInfo2);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.visual.view.Code888.method18();
                com.telnelin.keeplive.daemon.a.j();
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method34();
                com.sensorsdata.analytics.android.sdk.autotrack.Code888.method3();
            }
            // The listener is called synchronously on the caller's thread before the show method
            // returns, unlike a delegated load, whose timing depends on the loader.
            adListener.onResult(error, adRequest);
            if (BuildFlags.ENABLED) {
                AdUtils.checkRealTimeValid();
                com.telnelin.keeplive.activity.a.b();
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method31();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method20();
            }
        }
    }

    /**
     * Resolves a loader with getAdLoader and either passes context, adInfo2 and adListener
     * unchanged to its showSplash, or, on null, reports "-9998" through notifyNoConfig. adInfo2
     * may already have been advanced by moveNext when the loader receives it. A null item type
     * throws from getAdLoader before either path runs.
     */
    public void showSplash(Context context, AdInfo2 adInfo2, AdListener adListener) {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method3();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method7();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method24();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.telnelin.keeplive.service.a.d();
            Code888.calendarAndThreadCount();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
        }
        AdLoadStrategy adLoader = getAdLoader(adInfo2);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            com.sensorsdata.analytics.android.sdk.network.Code888.method11();
            com.leon.channel.helper.Code888.method2();
        }
        // Null covers both a null adInfo2 and an exhausted one; both reach the listener the same
        // way, though only the exhausted case also tracked a config.
        if (adLoader == null) {
            notifyNoConfig(adListener, adInfo2);
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.service.a.b();
                com.sensorsdata.analytics.android.sdk.data.Code888.method5();
                com.sensorsdata.analytics.android.sdk.dialog.Code888.method1();
            }
        } else {
            // From here the listener is the loader's responsibility; this method adds no callback
            // of its own.
            adLoader.showSplash(context, adInfo2, adListener);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method5();
                com.telnelin.keeplive.activity.a.b();
                com.sensorsdata.analytics.android.sdk.deeplink.Code888.method13();
                com.sensorsdata.analytics.android.sdk.dialog.Code888.method2();
            }
        }
    }

    /**
     * Same dispatch as showSplash, ending in the loader's showInterstitial. The listener gets
     * either the loader's callbacks or one synchronous "-9998" result.
     */
    public void showInterstitial(Context context, AdInfo2 adInfo2, AdListener adListener) {
        if (BuildFlags.ENABLED) {
            SystemCalls.regUpdate();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method23();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method33();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method9();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
            com.telnelin.keeplive.receiver.a.g();
        }
        // A new lookup per call. Nothing from an earlier show call is cached, so a type change in
        // adInfo2 takes effect immediately.
        AdLoadStrategy adLoader = getAdLoader(adInfo2);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method29();
            com.telnelin.keeplive.activity.a.d();
            ProcessUtils.sync();
        }
        if (adLoader == null) {
            notifyNoConfig(adListener, adInfo2);
            if (BuildFlags.ENABLED) {
                Code888.checkCalendarAndSocketOptions();
            }
        } else {
            adLoader.showInterstitial(context, adInfo2, adListener);
            if (BuildFlags.ENABLED) {
                SystemCalls.reset();
                com.sensorsdata.analytics.android.sdk.visual.Code888.method5();
            }
        }
    }

    /**
     * Same dispatch as showSplash, ending in showRewardVideo on the resolved loader. The no-loader
     * case goes through notifyNoConfig, so a null listener receives nothing.
     */
    public void showRewardVideo(Context context, AdInfo2 adInfo2, AdListener adListener) {
        if (BuildFlags.ENABLED) {
            com.telnelin.keeplive.daemon.a.x();
        }
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method4();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method33();
            com.leon.channel.helper.Code888.method4();
            com.telnelin.keeplive.receiver.a.a();
        }
        // This lookup may advance adInfo2 through moveNext before the loader or notifyNoConfig
        // reads its fields.
        AdLoadStrategy adLoader = getAdLoader(adInfo2);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method14();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.isNullPackage();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method15();
        }
        if (adLoader == null) {
            notifyNoConfig(adListener, adInfo2);
            if (BuildFlags.ENABLED) {
                com.telnelin.keeplive.daemon.a.d();
                com.telnelin.keeplive.receiver.a.e();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method39();
                com.telnelin.keeplive.receiver.a.a();
                com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method46();
            }
        } else {
            adLoader.showRewardVideo(context, adInfo2, adListener);
            if (BuildFlags.ENABLED) {
                com.leon.channel.helper.Code888.method2();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method13();
                com.sensorsdata.analytics.android.sdk.remote.Code888.method5();
                com.sensorsdata.analytics.android.sdk.aop.push.Code888.method17();
                com.sensorsdata.analytics.android.sdk.visual.model.Code888.method10();
            }
        }
    }

    /**
     * Same dispatch as showSplash, ending in showFeed on the resolved loader. On a null loader the
     * listener receives the "-9998" error together with an AdRequest built from adInfo2.
     */
    public void showFeed(Context context, AdInfo2 adInfo2, AdListener adListener) {
        if (BuildFlags.ENABLED) {
            com.leon.channel.helper.Code888.method3();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method5();
            com.sensorsdata.analytics.android.sdk.data.Code888.method15();
            com.telnelin.keeplive.receiver.a.c();
        }
        if (BuildFlags.ENABLED) {
            AdUtils.stopSimulate();
        }
        AdLoadStrategy adLoader = getAdLoader(adInfo2);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method23();
            com.sensorsdata.analytics.android.sdk.internal.api.Code888.method5();
        }
        if (adLoader == null) {
            notifyNoConfig(adListener, adInfo2);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method12();
                com.sensorsdata.analytics.android.sdk.data.Code888.method19();
            }
        } else {
            adLoader.showFeed(context, adInfo2, adListener);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.encrypt.Code888.method11();
            }
        }
    }

    /**
     * Same dispatch as the other show methods, ending in showDraw on the resolved loader. The
     * no-loader branch repeats notifyNoConfig's steps inline, so a change to the error code or
     * message has to be made in both places to keep them the same.
     */
    public void showDraw(Context context, AdInfo2 adInfo2, AdListener adListener) {
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method15();
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method9();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method26();
            Code888.hashAndNonNull();
        }
        if (BuildFlags.ENABLED) {
            com.telnelin.keeplive.daemon.a.h();
            com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888.method13();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method7();
        }
        AdLoadStrategy adLoader = getAdLoader(adInfo2);
        if (BuildFlags.ENABLED) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method31();
        }
        if (adLoader == null) {
            // A null listener with no loader ends the call with no callback, no exception and no
            // log beyond any that getAdLoader wrote.
            if (adListener != null) {
                String errorCode = "-9998";
                if (BuildFlags.ENABLED) {
                    com.lib.sensors.Code888.REQUEST();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method11();
                    com.telnelin.keeplive.receiver.a.j();
                    com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method8();
                    com.sensorsdata.analytics.android.sdk.aop.push.Code888.method13();
                }
                AdError2 error = new AdError2(1, errorCode, "no or wrong ad config");
                if (BuildFlags.ENABLED) {
                    com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method33();
                    com.sensorsdata.analytics.android.sdk.exceptions.Code888.method23();
                    com.sensorsdata.analytics.android.sdk.deeplink.Code888.method15();
                    com.telnelin.keeplive.service.a.f();
                }
                // As in notifyNoConfig, the request reflects the entry adInfo2 points at after
                // getAdLoader finished any moveNext calls.
                AdRequest adRequest = buildAdRequest(adInfo2);
                if (BuildFlags.ENABLED) {
                    com.telnelin.keeplive.daemon.a.h();
                    com.sensorsdata.analytics.android.sdk.visual.view.Code888.method22();
                    com.sensorsdata.analytics.android.sdk.visual.model.Code888.method17();
                }
                adListener.onResult(error, adRequest);
                if (BuildFlags.ENABLED) {
                    SystemCalls.forceGCInternal();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method36();
                    com.sensorsdata.analytics.android.sdk.dialog.Code888.method13();
                    com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method13();
                }
            }

        } else {
            // Control goes to the resolved loader, which receives the same Context, AdInfo2 and
            // listener this method was given.
            adLoader.showDraw(context, adInfo2, adListener);
            if (BuildFlags.ENABLED) {
                com.sensorsdata.analytics.android.sdk.listener.Code888.method2();
            }
        }
    }
}
