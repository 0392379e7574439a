/*
 * Holds one string tag, made once from a fixed text through s_2.f.
 */
package app.constraints

import X0.s_2

object ConstraintTrackingTags { val tag: String = s_2.f("ConstraintTrkngWrkr") }
