package com.evterel.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a device would for the start command and the tests: starts Activities with their
 * lifecycle, follows each Activity the app starts, hands results back to the Activity that asked
 * for them, taps and types as a user would, and saves a PNG of each screen under target/screens/.
 */
public class Driver {
    private static int shot;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requests = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private String lastToast;

    public Driver() {
        // As on a device, unbinding a service does not call the connection's onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // What the okdownload library's manifest adds to the app's on a device: its provider,
        // which hands the library the app's context.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                app.getPackageName() + ".com.liulishuo.okdownload");
        // A new install starts with the VPN offline.
        com.sangfor.ssl.SangforAuthManager.getInstance().vpnLogout();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Starts the Activity the intent names on top of the current one, then lets the app run. */
    public Driver start(Intent intent) throws Exception {
        push(intent, -1);
        return settle();
    }

    public Driver start(Class<? extends Activity> cls) throws Exception {
        return start(new Intent(app, cls));
    }

    private void push(Intent intent, int requestCode) throws Exception {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        requests.push(requestCode);
    }

    /** Lets the app's handlers and the server's replies run, then follows started and finished Activities. */
    public Driver settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            idle(4000);
            Activity top = top();
            if (top == null) {
                return this;
            }
            // Every start is recorded twice, with and without its request code: take one, drop its twin.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                shadowOf(app).getNextStartedActivity();
            }
            if (top.isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                int request = requests.pop();
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                if (!stack.isEmpty()) {
                    if (request >= 0) {
                        shadowOf(top()).receiveResult(done.getIntent(), resultCode, data);
                    }
                    stack.peek().restart().start().resume();
                }
            }
            if (next != null && next.intent.getComponent() != null) {
                push(next.intent, next.requestCode);
            } else if (next == null && !top.isFinishing()) {
                return this;
            }
        }
        return this;
    }

    /**
     * Runs the main looper until the app is still: no request at the stand-in server for a moment and
     * no task due on the main thread within 3 s; at most about the given time.
     */
    public static void idle(long millis) {
        java.util.concurrent.atomic.AtomicLong[] traffic =
                (java.util.concurrent.atomic.AtomicLong[]) System.getProperties().get("oa.server.traffic");
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        long quietSince = System.currentTimeMillis();
        long seen = -1;
        do {
            looper.idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = System.currentTimeMillis();
            long done = traffic == null ? 0 : traffic[1].get();
            boolean busy = traffic != null && traffic[0].get() > 0 || callsRunning();
            Duration next = looper.getNextScheduledTaskTime();
            boolean due = next.toMillis() > 0 && next.toMillis() - android.os.SystemClock.uptimeMillis() < 3000;
            if (busy || due || done != seen) {
                seen = done;
                quietSince = now;
            } else if (now - quietSince > 150) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Whether an OkHttp call is under way (on a slow machine it may not have reached the server
     * yet): OkHttp names the thread running a call "OkHttp <url>" while it runs.
     */
    private static boolean callsRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog shown over the current Activity: the latest one, unless it belongs to an Activity
     * that has gone (its window went with it).
     */
    private Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.content.Context owner = dialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return !(owner instanceof Activity) || owner == top() ? dialog : null;
    }

    /** The view with this id name in the dialog on top, else in the current Activity. */
    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = shownDialog();
        View v = dialog != null ? dialog.findViewById(id) : null;
        if (v == null && top() != null) {
            v = top().findViewById(id);
        }
        if (v == null) {
            throw new AssertionError("no view " + idName + " on " + top());
        }
        return v;
    }

    public Driver click(String idName) throws Exception {
        view(idName).performClick();
        return settle();
    }

    /** Taps the shown view whose text is this, as a finger would (its nearest clickable parent). */
    public Driver tap(String text) throws Exception {
        Dialog dialog = shownDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no text " + text + " on " + top());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in as a user does on a new install: the VPN account first, then the name and password. */
    public Driver login(String name, String password) throws Exception {
        start(com.evterel.oa.login.activity.LoginActivity.class);
        type("et_account", "vpnuser").type("et_password", "vpnpass").click("btn_vpn_login");
        return type("et_login_name", name).type("et_login_pwd", password).click("btn_login_confirm");
    }

    public Driver type(String idName, String text) throws Exception {
        ((TextView) view(idName)).setText(text);
        return settle();
    }

    public Driver back() throws Exception {
        top().onBackPressed();
        return settle();
    }

    /** The text of the latest toast not read before, or null. */
    public String toast() {
        String t = ShadowToast.getTextOfLatestToast();
        if (t == null || t.equals(lastToast)) {
            return null;
        }
        lastToast = t;
        return t;
    }

    /**
     * Saves a PNG of the current screen, with a dialog or list popup shown over it, as
     * target/screens/NN_name.png.
     */
    public File save(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 360;
        int h = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            View p = popup.getContentView();
            p.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            p.layout(0, 0, p.getMeasuredWidth(), p.getMeasuredHeight());
            canvas.save();
            canvas.translate(0, h - p.getMeasuredHeight());
            p.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d_%s.png", ++shot, name));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /**
     * Taps 允许 in the system's permission dialog: grants what the current Activity last asked for
     * and hands it the answer.
     */
    public Driver allow() throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) {
            throw new AssertionError("no permission asked by " + top());
        }
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return settle();
    }

    /** Chooses the row with this text in the list popup shown over the screen. */
    public Driver choose(String text) throws Exception {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup on " + top());
        }
        android.widget.ListView list = listIn(popup.getContentView());
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return settle();
            }
        }
        throw new AssertionError("no item " + text + " in the popup on " + top());
    }

    private static android.widget.ListView listIn(View v) {
        if (v instanceof android.widget.ListView) {
            return (android.widget.ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a view showing exactly this text is on the screen (in the dialog on top, else the Activity). */
    public boolean shows(String text) {
        Dialog dialog = shownDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        return find(root, text) != null;
    }
}
