package com.evterel.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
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
    private int toasts;

    /** Where the device stands since the last gps(); its GPS reports it again each tenth of a second while the app runs. */
    private static android.location.Location standing;

    public Driver() {
        standing = null;
        // As on a device, unbinding a service does not call the connection's onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // Robolectric creates a manifest's providers only when asked: okdownload's hands the library
        // the app's context at start, as on a device.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class,
                app.getPackageName() + ".com.liulishuo.okdownload");
        // The device's storage has room (Robolectric's reports none), as a download checks first.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // A new process: butterknife's click guard is on again (a test that failed inside a click
        // leaves it off, and every later butterknife click in the JVM would be dropped).
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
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
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (clearTop(intent, cls)) {
            return;
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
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
                closeWindows(done.get());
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
            } else if (next == null && !top.isFinishing() && !requestUnderWay()) {
                // (A reply still on its way after idle's bound, e.g. in a cold JVM, is waited for.)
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
            if (standing != null && android.os.SystemClock.elapsedRealtimeNanos() - standing.getElapsedRealtimeNanos() >= 100_000_000L) {
                report();
            }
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
        View v = popup() != null ? popup().findViewById(id) : null;
        if (v == null && dialog != null && dialog.isShowing()) {
            v = dialog.findViewById(id);
        }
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
        View root = root();
        View v = find(root, text);
        // Not on the screen: the user scrolls the list down to find it.
        for (int i = 0; v == null && i < 20 && scrollDown(root); i++) {
            settle();
            v = find(root, text);
        }
        if (v == null) {
            throw new AssertionError("no text " + text + " on " + top());
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            // a row of a list (a ListView in a popup): the list reports the item click
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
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
        if (popup() != null) {
            shadowOf(app).getLatestPopupWindow().dismiss();
            return settle();
        }
        top().onBackPressed();
        return settle();
    }

    /** The text of the latest toast not read before, or null. */
    public String toast() {
        String t = ShadowToast.getTextOfLatestToast();
        if (t == null || ShadowToast.shownToastCount() == toasts) {
            return null;
        }
        toasts = ShadowToast.shownToastCount();
        return t;
    }

    /** Saves a PNG of the current screen, with a dialog shown over it, as target/screens/NN_name.png. */
    public File save(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 360;
        int h = root.getHeight() > 0 ? root.getHeight() : 640;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Check boxes and toggles animate to a new state; draw the state they end in.
        root.jumpDrawablesToCurrentState();
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        if (popup() != null) {
            // where the window manager put it: at the bottom, or at its offset
            View p = popup();
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) p.getLayoutParams();
            canvas.drawARGB(0x80, 0, 0, 0);
            boolean bottom = (lp.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK) == android.view.Gravity.BOTTOM;
            canvas.translate(lp.x, bottom ? h - p.getHeight() : lp.y);
            p.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d_%s.png", ++shot, name));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Turns the n-th wheel (0 = first) of the shown date dialog by this many items, as a swipe would. */
    public Driver wheel(int n, int items) throws Exception {
        java.util.List<View> wheels = new java.util.ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        collect(dialog.getWindow().getDecorView(), com.evterel.oa.base.wight.datapick.view.WheelView.class, wheels);
        ((com.evterel.oa.base.wight.datapick.view.WheelView) wheels.get(n)).scroll(items);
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

    /** Presses and holds the shown view whose text is this (its nearest long-clickable parent). */
    public Driver hold(String text) throws Exception {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no text " + text + " on " + top());
        }
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        return settle();
    }

    /** The device's GPS reports this place (WGS84 degrees), as when the user stands there, and again each tenth of a second. */
    public Driver gps(double latitude, double longitude) throws Exception {
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // a fix from the satellites, as a receiver reports it (altitude, the satellites used)
        location.setAltitude(50);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("satellites", 8);
        location.setExtras(extras);
        standing = location;
        report();
        return settle();
    }

    /** The GPS reports the standing place now. */
    private static void report() {
        standing.setTime(System.currentTimeMillis());
        standing.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(new android.location.Location(standing));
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
            // (okdownload's threads too, while a download is under way)
            if (t.getName().startsWith("OkHttp http")
                    || (t.getName().startsWith("OkHttp") || t.getName().startsWith("OkDownload")) && t.getState() == Thread.State.RUNNABLE) {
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

    /** Whether a shown view on the current screen (the dialog or popup on top, else the Activity) has this text. */
    public boolean shows(String text) {
        View root = root();
        return find(root, text) != null;
    }

    private Intent outside;

    /** The latest Intent the app started for another app (a dialler, a browser), or null. */
    public Intent outside() {
        return outside;
    }

    /** Taps the control beside a label, as a finger would on a row's switch: the first clickable view in the row that shows this text. */
    public Driver tapBeside(String text) throws Exception {
        View root = root();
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

    /** What another user's app sends: the PHP ROUTE ("Car/addUseCar") with the pairs as the query; returns the reply's data, failing on status 0. */
    public static Object call(String route, String... pairs) throws Exception {
        String[] ca = route.split("/");
        StringBuilder url = new StringBuilder(System.getProperty("oa.server"))
                .append("api.php?_R=Modules&_M=JDI&_C=").append(ca[0]).append("&_A=").append(ca[1]);
        for (int i = 0; i < pairs.length; i += 2) {
            url.append('&').append(pairs[i]).append('=').append(java.net.URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        return reply(route, (java.net.HttpURLConnection) new java.net.URL(url.toString()).openConnection(), null);
    }

    /** Uploads a small text file as the app's attachment rows do (Public/upload); returns its file id. */
    public static String upload(String name, String text) throws Exception {
        String boundary = "b" + System.nanoTime();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("oa.server")
                + "api.php?_R=Modules&_M=JDI&_C=Public&_A=upload").openConnection();
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"file0\"; filename=\"" + name
                + "\"\r\nContent-Type: text/plain\r\n\r\n" + text + "\r\n--" + boundary + "--\r\n";
        return ((com.alibaba.fastjson.JSONArray) reply("Public/upload", c, body)).getJSONObject(0).getString("id");
    }

    private static Object reply(String route, java.net.HttpURLConnection c, String body) throws Exception {
        c.setRequestMethod("POST");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        try (java.io.InputStream in = c.getInputStream()) {
            com.alibaba.fastjson.JSONObject reply = com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            if (reply.getIntValue("status") != 1) {
                throw new AssertionError(route + ": " + reply.getString("msg"));
            }
            return reply.get("data");
        }
    }

    /** What the user sees on top: the popup, else the dialog shown, else the current Activity's window. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return popup() != null ? popup() : dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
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
     * FLAG_ACTIVITY_CLEAR_TOP when an instance of the class is in the stack: the Activities above it
     * close; with FLAG_ACTIVITY_SINGLE_TOP it gets the intent in onNewIntent, otherwise it closes too
     * and a new one starts in its place. Returns false when the flag does not apply.
     */
    private boolean clearTop(Intent intent, Class<? extends Activity> cls) throws Exception {
        boolean present = false;
        for (ActivityController<? extends Activity> c : stack) {
            present |= c.get().getClass() == cls;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 || !present) {
            return false;
        }
        stack.peek().pause();
        boolean first = true;
        while (stack.peek().get().getClass() != cls) {
            ActivityController<? extends Activity> c = stack.pop();
            requests.pop();
            if (first) {
                c.stop();
            }
            c.destroy();
            closeWindows(c.get());
            first = false;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            stack.peek().newIntent(intent);
            if (!first) {
                stack.peek().restart().start();
            }
            stack.peek().resume();
            return true;
        }
        ActivityController<? extends Activity> old = stack.pop();
        int request = requests.pop();
        if (first) {
            old.stop();
        }
        old.destroy();
        closeWindows(old.get());
        stack.push(Robolectric.buildActivity(cls, parceled(intent)).setup());
        requests.push(request);
        return true;
    }

    /** Types into the text field of the row labelled with this text (e.g. a form's "采购事由", a detail's "部门意见"). */
    public Driver typeIn(String label, String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = find(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), label);
        android.widget.EditText field = null;
        while (field == null && v != null && v.getParent() instanceof View) {
            v = (View) v.getParent();
            field = editText(v);
        }
        if (field == null) {
            throw new AssertionError("no field labelled " + label + " on " + top());
        }
        field.setText(text);
        return settle();
    }

    private static android.widget.EditText editText(View v) {
        if (v instanceof android.widget.EditText && v.getVisibility() == View.VISIBLE) {
            return (android.widget.EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.EditText found = editText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** As a device does when an Activity is destroyed, takes away the dialogs and popup still shown over it. */
    private void closeWindows(Activity activity) {
        for (Dialog d : new java.util.ArrayList<>(ShadowDialog.getShownDialogs())) {
            Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == activity) {
                d.dismiss();
            }
        }
        android.widget.PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p != null && p.isShowing() && p.getContentView().getContext() == activity) {
            p.dismiss();
        }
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
        // As the system does on answering: the screen may ask again from the result.
        org.robolectric.util.ReflectionHelpers.setField(top(), "mHasCurrentPermissionsRequest", false);
        int[] granted = new int[asked.requestedPermissions.length];
        top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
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

    /**
     * The push service delivers a Getui transmit message with this payload (the Getui stand-in hands
     * it to the registered service), while the running task reports the current Activity on top.
     */
    public Driver push(String payload) throws Exception {
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = top() == null ? null : top().getComponentName();
        task.baseActivity = task.topActivity;
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));
        if (!com.igexin.sdk.PushManager.getInstance().deliverTransmitMessage(app,
                payload.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
            throw new IllegalStateException("the push client is not started");
        }
        return settle();
    }

    /** The user taps the shown notification whose title, subtitle or text is this text. */
    public Driver tapNotification(String text) throws Exception {
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            for (String key : new String[]{android.app.Notification.EXTRA_TITLE, android.app.Notification.EXTRA_SUB_TEXT,
                    android.app.Notification.EXTRA_TEXT}) {
                CharSequence shown = n.extras.getCharSequence(key);
                if (shown != null && text.equals(shown.toString()) && n.contentIntent != null) {
                    return start(shadowOf(n.contentIntent).getSavedIntent());
                }
            }
        }
        throw new IllegalStateException("no notification shows " + text);
    }

    /** Presses the back key, as a device sends it: a screen that handles the key itself (going up a folder) sees it first. */
    public Driver backKey() throws Exception {
        Activity a = top();
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** Scrolls the first shown list or scroll view that can go further down by half its height; false if none can. */
    private static boolean scrollDown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if ((v instanceof android.support.v7.widget.RecyclerView || v instanceof android.widget.ScrollView
                || v instanceof android.widget.AbsListView || v instanceof android.support.v4.widget.NestedScrollView)
                && v.canScrollVertically(1)) {
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(Math.max(1, v.getHeight() / 2));
            } else {
                v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            }
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (scrollDown(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts a document with this text in the device's Download folder (where a file picker finds it) and returns it. */
    public File document(String name, String text) throws Exception {
        File file = new File(new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DOWNLOADS), name);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    /** Taps the index-th shown view (0 is the first) whose text is this, e.g. a row's title when its text also shows above. */
    public Driver tap(String text, int index) throws Exception {
        View root = root();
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

    /** Whether a request of the app is under way (at the stand-in server or in the app's client). */
    private static boolean requestUnderWay() {
        java.util.concurrent.atomic.AtomicLong[] traffic =
                (java.util.concurrent.atomic.AtomicLong[]) System.getProperties().get("oa.server.traffic");
        return traffic != null && traffic[0].get() > 0 || callRunning();
    }
}
