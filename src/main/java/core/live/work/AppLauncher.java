package core.live.work;

import android.content.Context;
import android.content.Intent;

import com.telnelin.keeplive.service.LocalService;

/**
 * Revives the app: starts the keep-alive service and the app's launch activity.
 */
public class AppLauncher {

    public static void launch(Context context) {
        context.startService(new Intent(context, LocalService.class));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An app without a launch activity has nothing to show; the service alone is started.
        if (intent != null) {
            // The caller passes the application context, which has no task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
