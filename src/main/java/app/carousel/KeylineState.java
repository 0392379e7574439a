/*
 * Describes how carousel keylines change as scrolling nears either end. A resting snapshot sits
 * between two ordered lists of snapshots, one for the start and one for the end. The constructor
 * measures how far the focal keylines move across each list and turns every step into a cumulative
 * position from 0 to 1. getStateAtPosition then maps a scroll position to a step and blends the
 * two neighbouring snapshots keyline by keyline; moveKeyline and fillSpace build altered
 * snapshots.
 */
package app.carousel;

import app.model.BooleanHashUtils;
import app.motion.MotionConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class KeylineState {
    public final List endKeylines;
    public final float endDistance;
    public final KeylineSnapshot unchangedState;
    /**
     * Cumulative fraction of startDistance reached at each start snapshot, running from 0 to 1;
     * endStepPositions does the same for the end list.
     */
    public final float[] startStepPositions;
    public final List startKeylines;
    public final float[] endStepPositions;
    public final float startDistance;

    public KeylineState(KeylineSnapshot unchangedState, ArrayList startKeylines, ArrayList endKeylines) {
        this.unchangedState = unchangedState;
        this.startKeylines = Collections.unmodifiableList(startKeylines);
        this.endKeylines = Collections.unmodifiableList(endKeylines);
        // startDistance subtracts the unchanged state's focal start location from that of the
        // snapshot getFromEnd picks from startKeylines. endDistance subtracts the picked end
        // snapshot's focal end location from the unchanged state's.
        KeylineSnapshot firstNormal = (KeylineSnapshot) BooleanHashUtils.getFromEnd(startKeylines, 1);
        this.startDistance = firstNormal.getFocalStartKeyline().loc - unchangedState.getFocalStartKeyline().loc;
        this.endDistance = unchangedState.getFocalEndKeyline().loc - ((KeylineSnapshot) BooleanHashUtils.getFromEnd(endKeylines, 1)).getFocalEndKeyline().loc;
        this.startStepPositions = computeStepPositions(this.startDistance, startKeylines, true);
        this.endStepPositions = computeStepPositions(this.endDistance, endKeylines, false);
    }

    /**
     * Entry 0 stays 0, and each later entry adds the span between neighbouring snapshots divided
     * by distance; the last entry is set to exactly 1 whatever the sum gives. Forward compares
     * focal start locations, backward compares focal end locations in the opposite order. Example:
     * distance 30 and focal start locations 0, 10, 30 give 0, 0.333, 1.
     */
    public static float[] computeStepPositions(float distance, ArrayList keylines, boolean forward) {
        int numberOfKeylines = keylines.size();
        float[] positions = new float[numberOfKeylines];
        for (int i = 1; i < numberOfKeylines; i++) {
            float span;
            KeylineSnapshot previous = (KeylineSnapshot) keylines.get(i - 1);
            KeylineSnapshot current = (KeylineSnapshot) keylines.get(i);
            if (forward) {
                span = current.getFocalStartKeyline().loc - previous.getFocalStartKeyline().loc;
            } else {
                span = previous.getFocalEndKeyline().loc - current.getFocalEndKeyline().loc;
            }
            float stepRatio = span / distance;
            if (i == numberOfKeylines - 1) {
                positions[i] = 1.0f;
            } else {
                positions[i] = positions[i - 1] + stepRatio;
            }
        }
        return positions;
    }

    /**
     * Copies the keylines, moves the one at fromIndex to toIndex, then lays all of them end to end
     * from newLocation, each centred half its size past the running edge. Example: newLocation 0
     * and sizes 10, 20 give locations 5 and 20. The focal range is inclusive, and both focal
     * offsets are 0.
     */
    public static KeylineSnapshot moveKeyline(KeylineSnapshot state, int fromIndex, int toIndex, float newLocation, int newFocalStartIndex, int newFocalEndIndex, float newUnmaskedItemSize) {
        ArrayList adjustedKeylineList = new ArrayList(state.keylines);
        Keyline movedKeyline = (Keyline) adjustedKeylineList.remove(fromIndex);
        adjustedKeylineList.add(toIndex, movedKeyline);
        KeylineBuilder builder = new KeylineBuilder(state.itemSize, newUnmaskedItemSize);
        float currentLocation = newLocation;
        for (int i = 0; i < adjustedKeylineList.size(); i++) {
            Keyline keyline = (Keyline) adjustedKeylineList.get(i);
            float keylineLoc = currentLocation + (keyline.size / 2.0f);
            boolean focal = i >= newFocalStartIndex && i <= newFocalEndIndex;
            builder.addKeyline(keylineLoc, keyline.cutoff, keyline.size, keyline.maskSize, 0.0f, 0.0f, focal, keyline.isAnchor);
            currentLocation += keyline.size;
        }
        return builder.build();
    }


    /**
     * Shrinks every non-anchored keyline equally so that together they give up space. They are
     * laid end to end starting from space when extendStart is set, else from 0, while anchored
     * keylines keep their offset, size and cutoff. Example: space 30, three non-anchored sizes of
     * 40 and extendStart give sizes of 30 at 45, 75 and 105.
     */
    public static KeylineSnapshot fillSpace(KeylineSnapshot state, float space, float newFocalItemSize, boolean extendStart, float maskedItemSize) {
        int anchoredCount = 0;
        List stateKeylines = state.keylines;
        ArrayList adjustedKeylineList = new ArrayList(stateKeylines);
        KeylineBuilder builder = new KeylineBuilder(state.itemSize, newFocalItemSize);
        Iterator it = stateKeylines.iterator();
        while (it.hasNext()) {
            if (((Keyline) it.next()).isAnchor) {
                anchoredCount++;
            }
        }
        int nonAnchoredCount = stateKeylines.size() - anchoredCount;
        // When every keyline is anchored, this reduction goes unused.
        float sizeReduction = space / nonAnchoredCount;
        float startLoc = extendStart ? space : 0.0f;
        for (int i = 0; i < adjustedKeylineList.size(); i++) {
            Keyline keyline = (Keyline) adjustedKeylineList.get(i);
            if (keyline.isAnchor) {
                builder.addKeyline(keyline.offset, keyline.cutoff, keyline.size, keyline.maskSize, 0.0f, 0.0f, false, true);
            } else {
                boolean focal = i >= state.focalStart && i <= state.focalEnd;
                float newSize = keyline.size - sizeReduction;
                // Recomputes the cutoff from the new size, giving 0 at the state's item size and 1
                // at maskedItemSize.
                float newCutoff = KeylineProgress.reverseProgress(newSize, state.itemSize, maskedItemSize);
                float keylineLoc = startLoc + (newSize / 2.0f);
                float offsetDiff = keylineLoc - keyline.offset;
                // The shift from the old offset goes into the focal start offset when the start
                // grows, otherwise into the focal end offset.
                float focalStartOffset = extendStart ? offsetDiff : 0.0f;
                float focalEndOffset = extendStart ? 0.0f : offsetDiff;
                builder.addKeyline(keylineLoc, newCutoff, newSize, keyline.maskSize, focalStartOffset, focalEndOffset, focal, false);
                startLoc += newSize;
            }
        }
        return builder.build();
    }

    public final KeylineSnapshot getEndState() {
        return (KeylineSnapshot) androidx.camera.core.processing.i_2.o(1, this.endKeylines);
    }

    public final KeylineSnapshot getStartState() {
        return (KeylineSnapshot) androidx.camera.core.processing.i_2.o(1, this.startKeylines);
    }

    public final KeylineSnapshot getStateAtPosition(float location, float minScroll, float maxScroll) {
        float startRange;
        List keylines;
        float[] stepPositions;
        // The start and end ranges extend inward from minScroll and maxScroll by the measured
        // distances, and widen further when a distance equals the outer keyline's min or max
        // distance.
        float startBoundary = minScroll + this.startDistance;
        float endBoundary = maxScroll - this.endDistance;
        float minDistanceToStart = getStartState().getFirstKeyline().minDistance;
        float minDistanceToEnd = getEndState().getLastKeyline().maxDistance;
        if (this.startDistance == minDistanceToStart) {
            startBoundary += minDistanceToStart;
        }
        if (this.endDistance == minDistanceToEnd) {
            endBoundary -= minDistanceToEnd;
        }

        // Before the start boundary, lerpRange gets 1 and 0 as outputs for minScroll and
        // startBoundary; past the end boundary it gets 0 and 1 for endBoundary and maxScroll.
        // Anywhere in between, the unchanged snapshot itself is returned.
        if (location < startBoundary) {
            startRange = MotionConstants.lerpRange(1.0f, 0.0f, minScroll, startBoundary, location);
            keylines = this.startKeylines;
            stepPositions = this.startStepPositions;
        } else {
            if (!(location > endBoundary)) {
                return this.unchangedState;
            }
            startRange = MotionConstants.lerpRange(0.0f, 1.0f, endBoundary, maxScroll, location);
            keylines = this.endKeylines;
            stepPositions = this.endStepPositions;
        }

        KeylineSnapshot left;
        float[] segmentProgressAndIndices;
        int keylinesSize = keylines.size();
        float startPos = stepPositions[0];

        // Finds the first step position not below the progress and maps the progress into that
        // segment. Example: positions 0, 0.4, 1 and progress 0.7 select snapshots 1 and 2, with
        // lerpRange over 0.4 to 1. A progress above every position falls back to snapshot 0
        // blended with itself at 0.
        int i = 1;
        while (true) {
            if (i >= keylinesSize) {
                segmentProgressAndIndices = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
            float endPos = stepPositions[i];
            if (startRange <= endPos) {
                float segmentStartProgress = startPos;
                float segmentEndProgress = endPos;
                segmentProgressAndIndices = new float[]{
                        MotionConstants.lerpRange(0.0f, 1.0f, segmentStartProgress, segmentEndProgress, startRange),
                        i - 1,
                        i
                };
                break;
            }
            ++i;
            startPos = endPos;
        }

        left = (KeylineSnapshot) keylines.get((int) segmentProgressAndIndices[1]);
        KeylineSnapshot right = (KeylineSnapshot) keylines.get((int) segmentProgressAndIndices[2]);
        float progress = segmentProgressAndIndices[0];

        // Keylines are paired by index, so both snapshots need the same count as well as the same
        // item size.
        if (left.itemSize != right.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        } else if (left.keylines.size() != right.keylines.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        } else {
            ArrayList interpolatedKeylines = new ArrayList();

            for (int index = 0; index < left.keylines.size(); index++) {
                Keyline leftKeyline = (Keyline) left.keylines.get(index);
                Keyline rightKeyline = (Keyline) right.keylines.get(index);
                // Location, offset, cutoff and size are blended; the remaining arguments are false
                // and three zeros.
                Keyline interpolatedKeyline = new Keyline(
                        MotionConstants.lerp(leftKeyline.loc, rightKeyline.loc, progress),
                        MotionConstants.lerp(leftKeyline.offset, rightKeyline.offset, progress),
                        MotionConstants.lerp(leftKeyline.cutoff, rightKeyline.cutoff, progress),
                        MotionConstants.lerp(leftKeyline.size, rightKeyline.size, progress),
                        false,
                        0.0f,
                        0.0f,
                        0.0f
                );
                interpolatedKeylines.add(interpolatedKeyline);
            }

            // Focal start and end indices come from lerpInt on each pair.
            int focalStart = MotionConstants.lerpInt(left.focalStart, progress, right.focalStart);
            int focalEnd = MotionConstants.lerpInt(left.focalEnd, progress, right.focalEnd);
            KeylineSnapshot interpolatedSnapshot = new KeylineSnapshot(left.itemSize, interpolatedKeylines, focalStart, focalEnd);
            return interpolatedSnapshot;
        }
    }

}
