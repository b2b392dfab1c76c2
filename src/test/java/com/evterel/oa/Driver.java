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
        clearTop(intent, cls);
        stack.push(Robolectric.buildActivity(cls, parceled(intent)).setup());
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
                dismissDialogsOf(done.get());
                if (!stack.isEmpty()) {
                    if (request >= 0) {
                        shadowOf(top()).receiveResult(done.getIntent(), resultCode, parceled(data));
                    }
                    stack.peek().restart().start().resume();
                }
            }
            if (next != null && next.intent.getComponent() == null) {
                outside = next.intent;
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
            boolean busy = traffic != null && traffic[0].get() > 0 || callRunning();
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

    /** The view with this id name in the dialog on top, else in the current Activity. */
    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = popup() != null ? popup() : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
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

    /** Saves a PNG of the current screen, with a dialog shown over it, as target/screens/NN_name.png. */
    public File save(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 360;
        int h = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        if (popup() != null) {
            canvas.drawARGB(0x80, 0, 0, 0);
            popup().draw(canvas);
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
     * Clicks the index-th shown view with this id (0 is the first), e.g. a check box in a list's
     * second row, as a finger would (its nearest clickable parent).
     */
    public Driver click(String idName, int index) throws Exception {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        java.util.List<View> found = new java.util.ArrayList<>();
        shown(root, id, found);
        if (index >= found.size()) {
            throw new AssertionError("no shown view " + idName + " #" + index + " on " + top());
        }
        View v = found.get(index);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    private static void shown(View v, int id, java.util.List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shown(g.getChildAt(i), id, found);
            }
        }
    }

    /**
     * Drags a finger across the view with this id through the given points, each an x and a y as
     * fractions of the view's width and height (0.5f, 0.5f is its centre): down, moves, up.
     */
    public Driver drag(String idName, float... xy) throws Exception {
        View v = view(idName);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i, action, xy[i] * v.getWidth(), xy[i + 1] * v.getHeight(), 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + xy.length, android.view.MotionEvent.ACTION_UP,
                xy[xy.length - 2] * v.getWidth(), xy[xy.length - 1] * v.getHeight(), 0);
        v.dispatchTouchEvent(up);
        up.recycle();
        return settle();
    }

    /**
     * Puts a picture (a 400x300 PNG of the given colour) named name.png in the device's photo
     * gallery (the MediaStore images album screens list) and returns its file.
     */
    public File photo(String name, int color) throws Exception {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, name + ".png");
        values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(android.provider.MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        android.net.Uri uri = app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (android.database.Cursor c = app.getContentResolver().query(uri, new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            file = new File(c.getString(0));
        }
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return file;
    }

    /**
     * Whether an OkHttp call is on its way (its thread is named "OkHttp <url>" while it runs), so a
     * request the server has not received yet also counts as traffic.
     */
    private static boolean callRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http") || t.getName().startsWith("OkHttp") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Closes the app and opens it again as a device does after its process ended: every screen is
     * destroyed, the VPN connection is gone, the stored settings stay; SplashActivity starts.
     */
    public Driver restart() throws Exception {
        boolean top = true;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> c = stack.pop();
            requests.pop();
            // Only the top screen is resumed; the ones below it were stopped when it started.
            if (top) {
                c.pause().stop();
                top = false;
            }
            c.destroy();
        }
        com.sangfor.ssl.SangforAuthManager.getInstance().vpnLogout();
        return start(com.evterel.oa.home.activity.SplashActivity.class);
    }

    /** Whether a shown view on the current screen (the dialog on top, else the Activity) has this text. */
    public boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = popup() != null ? popup() : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        return find(root, text) != null;
    }

    private Intent outside;

    /** The latest Intent the app started for another app (a dialler, a browser), or null. */
    public Intent outside() {
        return outside;
    }

    /** Taps the control beside a label, as a finger would on a row's switch: the first clickable view in the row that shows this text. */
    public Driver tapBeside(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = popup() != null ? popup() : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        View label = find(root, text);
        if (label == null) {
            throw new AssertionError("no text " + text + " on " + top());
        }
        for (View row = label; row.getParent() instanceof android.view.ViewGroup; ) {
            row = (View) row.getParent();
            View control = clickable((android.view.ViewGroup) row, label);
            if (control != null) {
                control.performClick();
                return settle();
            }
        }
        throw new AssertionError("nothing to tap beside " + text + " on " + top());
    }

    private static View clickable(android.view.ViewGroup g, View except) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c == except || c.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (c.isClickable()) {
                return c;
            }
            if (c instanceof android.view.ViewGroup) {
                View found = clickable((android.view.ViewGroup) c, except);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the text field in the row that shows this label (a form row: its title, then its field). */
    public Driver typeBeside(String label, String text) throws Exception {
        View v = find(top().getWindow().getDecorView(), label);
        if (v == null) {
            throw new AssertionError("no text " + label + " on " + top());
        }
        while (v.getParent() instanceof android.view.ViewGroup) {
            v = (View) v.getParent();
            View field = editText(v);
            if (field != null) {
                ((TextView) field).setText(text);
                return settle();
            }
        }
        throw new AssertionError("no field beside " + label + " on " + top());
    }

    private static View editText(View v) {
        if (v instanceof android.widget.EditText && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = editText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP as a device does it for a standard Activity: when one of the class is
     * in the stack, it and every Activity above it are finished before the new one starts.
     */
    private void clearTop(Intent intent, Class<? extends Activity> cls) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return;
        }
        boolean found = false;
        for (ActivityController<? extends Activity> c : stack) {
            found |= c.get().getClass() == cls;
        }
        while (found) {
            ActivityController<? extends Activity> done = stack.pop();
            requests.pop();
            done.get().finish();
            done.destroy();
            dismissDialogsOf(done.get());
            found = done.get().getClass() != cls;
        }
    }

    /** As on a device, the windows of a finished Activity go with it: its dialogs no longer show. */
    private static void dismissDialogsOf(Activity activity) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (c == activity && d.isShowing()) {
                d.dismiss();
            }
        }
    }

    /** The content of the popup window shown over the current Activity (a list to choose from), or null. */
    private View popup() {
        android.widget.PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p == null || !p.isShowing() || top() == null) {
            return null;
        }
        android.content.Context c = p.getContentView().getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c == top() ? p.getContentView().getRootView() : null;
    }

    /**
     * Turns the wheels of the date picker shown in the top dialog to these labels, in the wheels'
     * order (e.g. "2030年", "06月", "15日", "09时", "00分"); then the user taps its confirm button.
     */
    public Driver pick(String... labels) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> wheels = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), com.evterel.oa.base.wight.datapick.view.WheelView.class, wheels);
        for (int i = 0; i < labels.length; i++) {
            com.evterel.oa.base.wight.datapick.view.WheelView wheel = (com.evterel.oa.base.wight.datapick.view.WheelView) wheels.get(i);
            int n = wheel.getAdapter().getItemsCount();
            int at = -1;
            for (int j = 0; j < n && at < 0; j++) {
                at = labels[i].equals(wheel.getAdapter().getItem(j)) ? j : -1;
            }
            if (at < 0) {
                throw new AssertionError("no " + labels[i] + " on wheel " + (i + 1));
            }
            wheel.setCurrentItem(at);
        }
        return settle();
    }

    private static void collect(View v, Class<?> type, java.util.List<View> into) {
        if (type.isInstance(v)) {
            into.add(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    /** Taps the index-th shown view (0 is the first) whose text is this, e.g. a row's title when its text also shows above. */
    public Driver tap(String text, int index) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = popup() != null ? popup() : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        java.util.List<View> texts = new java.util.ArrayList<>();
        collect(root, TextView.class, texts);
        int seen = 0;
        for (View v : texts) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString()) && seen++ == index) {
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                v.performClick();
                return settle();
            }
        }
        throw new AssertionError("no text " + text + " #" + index + " on " + top());
    }

    /** Scrolls the screen (its scroll views) until the view with this text is in sight, as a finger would. */
    public Driver scroll(String text) throws Exception {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no text " + text + " on " + top());
        }
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return settle();
    }

    /**
     * A copy of the intent as it arrives on a device, through a Parcel: the receiver gets its own
     * copies of the extras, not the sender's objects.
     */
    private static Intent parceled(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            copy.setExtrasClassLoader(Driver.class.getClassLoader());
            return copy;
        } finally {
            p.recycle();
        }
    }

    /**
     * Answers the system's permission prompt for the current screen as a user who allows: grants
     * what the screen last asked for and tells it so.
     */
    public Driver allow() throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked == null) {
            throw new AssertionError("no permission asked on " + top());
        }
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        return settle();
    }
}
