/*
 * Subclasses the library's standard player without adding behaviour; both constructors pass
 * straight through, and the attribute one is what layout inflation calls.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's video player view (the sandbox guide popup): the library's standard player with its
 * controls, thumb and start button.
 */
public class JCVideoPlayerHM2 extends JCVideoPlayerStandard {

    public JCVideoPlayerHM2(Context context) {
        super(context);
    }

    public JCVideoPlayerHM2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
