/*
 * Empties the candidate list it shares with the flower animation each time the animation repeats,
 * so every cycle starts with no candidates and the animation adds them again.
 */
package app.onboarding;

import android.view.animation.Animation;

import app.detector.bpm.BpmCandidate;

import java.util.List;

public final class FlowerRepeatListener implements Animation.AnimationListener {

    public final List<BpmCandidate> candidates;

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public FlowerRepeatListener(List<BpmCandidate> list) {
        this.candidates = list;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        this.candidates.clear();
    }
}
