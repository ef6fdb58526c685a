package com.norvaza.finance.dialog;

import com.norvaza.finance.widget.anim.AnimType;

/**
 * Enter and exit animations of a masked screen or dialog: one set for the content, one for the
 * mask behind it.
 */
public interface AnimConfigurable {

    void setEnterAnimTypes(AnimType... animTypes);

    void setEnterMaskAnimTypes(AnimType... animTypes);

    void setExitAnimTypes(AnimType... animTypes);

    void setExitMaskAnimTypes(AnimType... animTypes);

    void setAnimDuration(long duration);
}
