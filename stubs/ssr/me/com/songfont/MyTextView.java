// Stand-in for ssr.me.com.songfont.MyTextView (a font-widget library, not served by any registry): a plain
// TextView; the library's own font is not shipped, so the default font is used.
package ssr.me.com.songfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
