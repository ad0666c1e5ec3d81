/*
 * RecyclerView animator that rebinds a changed row in its own holder with no cross-fade, keeping
 * other animations.
 */
package com.galrivan.TamDucService.common;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Animates inserts, moves and removals, but redraws a changed row in place without a fade.
 */
public class DefaultItemAnimatorNoChange extends DefaultItemAnimator {
    public DefaultItemAnimatorNoChange() {
        setSupportsChangeAnimations(false);
    }
}
