/*
 * Lists the PNG files in the app's "favorite" folder, sorted by name in reverse, and loads a
 * texture for each, keeping mFavoirteFileNames and texs parallel by index. Deleting asks first,
 * then removes the file at currentPicIndex and its entries in both lists.
 */
package com.zenlerix.framework.layers;

import com.zenlerix.framework.widget.MKDialogFactory;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The saved favorites (the "favorite" folder of the app's files), newest first, and their deletion. */
public abstract class BaseFavoriteLayer extends BaseLayer {
	/** email subject, email text, delete title, delete message, save ok, save failed */
	protected String[] texts;
	protected String[] btnPaths;
	protected float[] pointX, pointY;
	protected String editPath;
	protected float[] editPoint;
	protected ArrayList<String> mFavoirteFileNames = new ArrayList<String>();
	protected ArrayList<Texture2D> texs = new ArrayList<Texture2D>();
	protected int currentPicIndex = 0;

	public BaseFavoriteLayer() {
		initNecessaryInfo();
		File folder = new File(context.getFilesDir(), "favorite");
		String[] names = folder.list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".png");
			}
		});
		if (names != null) {
			// Saved names carry the save time in milliseconds, so reverse order is newest first
			// when names have the same number of digits: 20.png comes before 10.png.
			Arrays.sort(names, Collections.reverseOrder());
			for (String name : names) {
				String path = new File(folder, name).getPath();
				mFavoirteFileNames.add(path);
				texs.add(Texture2D.makeFile(path));
			}
		}
	}

	public abstract void initNecessaryInfo();

	public void showDeleteDialog() {
		Dialog d = MKDialogFactory.getInstance().createDialog(texts[2], texts[3]);
		d.addTwoColumnsButton(btnOk, labelOk, new TargetSelector(this, "deletePicture", null), btnCancel, labelCancel,
				null);
		d.show(true);
	}

	/** Deletes the picture at currentPicIndex; true when its file was deleted. */
	public boolean deletePicture() {
		// An index out of range or a file that cannot be deleted returns false and leaves both
		// lists unchanged.
		if (currentPicIndex < 0 || currentPicIndex >= mFavoirteFileNames.size()
				|| !new File(mFavoirteFileNames.get(currentPicIndex)).delete()) {
			return false;
		}
		// Removes from both lists at the same index to keep them parallel.
		mFavoirteFileNames.remove(currentPicIndex);
		texs.remove(currentPicIndex);
		return true;
	}

	@Override
	public boolean onBack() {
		// Back is always consumed here and goes to the home screen.
		backHome();
		return true;
	}
}
