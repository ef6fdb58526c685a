/*
 * Declares setting a duration and playing enter, exit, parallel and sequential animations over
 * AnimType values.
 */
package com.norvaza.finance.dialog;

import com.norvaza.finance.widget.anim.AnimType;

public interface AnimatableDialog {

    void setDuration(long duration);

    void playIn(AnimType... animTypes);

    void playOut(AnimType... animTypes);

    void playTogether(AnimType... animTypes);

    void playSequence(AnimType... animTypes);

}
