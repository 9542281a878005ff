// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.dialog;

/** How a dialog would appear; the stand-in shows and dismisses dialogs at once. */
public abstract class DialogTransition {
}
