// Stand-in for the androidx.databinding adapters (not served here).
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Sets the text even when it is unchanged, while the library skips equal text.
        view.setText(text);
    }
}
