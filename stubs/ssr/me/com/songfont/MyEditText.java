// Stand-in for ssr.me.com.songfont.MyEditText (a font-widget library, not served by any registry): a plain
// EditText; the library's own font is not shipped, so the default font is used.
package ssr.me.com.songfont;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
