/*
 * Holds one tempo guess tracked across audio buffers: bpm, buffers survived, confidence and a
 * removal flag, all public and mutable so the detector thread updates candidates in place.
 */
package app.detector.bpm;


public final class BpmCandidate {
    public float bpm;
    public long age;
    public float confidence;
    public boolean toRemove;

    // the last argument is the mask of arguments that take their default value
    public BpmCandidate(float bpm, long age, float confidence, boolean toRemove, int defaults) {
        // Only bit value 8 is read: when set, toRemove becomes false whatever was passed, as in
        // the thread's new candidates; other bits change nothing.
        toRemove = (defaults & 8) != 0 ? false : toRemove;
        this.bpm = bpm;
        this.age = age;
        this.confidence = confidence;
        this.toRemove = toRemove;
    }

    public BpmCandidate(float bpm, long age, float confidence, boolean toRemove) {
        this.bpm = bpm;
        this.age = age;
        this.confidence = confidence;
        this.toRemove = toRemove;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BpmCandidate) {
                BpmCandidate bpmCandidate = (BpmCandidate) o;
                // Float.compare makes NaN equal NaN but 0.0f unequal to -0.0f, in step with
                // hashCode's floatToIntBits.
                if (Float.compare(this.bpm, bpmCandidate.bpm) == 0 && this.age == bpmCandidate.age && Float.compare(this.confidence, bpmCandidate.confidence) == 0 && this.toRemove == bpmCandidate.toRemove) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Float.floatToIntBits(this.bpm);
        long age = this.age;
        int confidenceBits = Float.floatToIntBits(this.confidence);
        // Fields mix in declaration order by 31, with age folding its high and low halves by XOR;
        // as fields mutate, a candidate's hash changes with every update.
        int i = (((((hashCode * 31) + ((int) (age ^ (age >>> 32)))) * 31) + confidenceBits) * 31);
        boolean removeFlag = this.toRemove;

        if (removeFlag) {
            removeFlag = true;
        }
        i += removeFlag ? 1 : 0;
        return i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BpmCandidate(bpm=");
        builder.append(this.bpm);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", confidence=");
        builder.append(this.confidence);
        builder.append(", toRemove=");
        builder.append(this.toRemove);
        builder.append(")");
        return builder.toString();
    }
}
