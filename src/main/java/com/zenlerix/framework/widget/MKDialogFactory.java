/*
 * Builds popup dialogs whose content is a single text label over a nine-patch background, through
 * one shared instance reached by getInstance. Font, size, wrap width, color and background path
 * are mutable fields on that instance, so setters called before createDialog shape every dialog
 * made afterwards. A fixed label size set through setLabelContenSize is also kept and applied to
 * each later dialog until its width is set back to zero.
 */
package com.zenlerix.framework.widget;

import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.util.TextureManagerUtil;
import com.wiyun.engine.dialog.Dialog;
import com.wiyun.engine.dialog.DialogPopupTransition;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.NinePatchSprite;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;

public class MKDialogFactory {
	private int width, height;
	/**
	 * Created when the class loads, so the private constructor runs once here, and getInstance
	 * always returns this same object.
	 */
	public static MKDialogFactory instance = new MKDialogFactory();
	/**
	 * 对话框里面文字的字体匹配
	 */
	public String dialog_text_style = "font/bordeauxheavy.ttf";
	/**
	 * 对话框里面的字体尺寸大小
	 */
	public float dialog_text_size = 30;
	/**
	 * 对话框里面的文字显示宽度
	 */
	public float dialog_text_width = 380;
	/**
	 * 对话框里面的文字颜色
	 */
	private WYColor3B dialog_text_color = new WYColor3B(0, 0, 0);
	/**
	 * 对话框里面的背景图片路径
	 */
	public String bgPath;

	public String btnOkPath;

	public String btnPath;

	public String bntCanclePath;

	public ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

	private MKDialogFactory() {
	}

	public static MKDialogFactory getInstance() {
		return instance;
	}

	/**
	 * Returns a new auto-released dialog. A non-null title is placed above the content on its own
	 * line: title "Hi" and content "Go" give the text "Hi\nGo".
	 */
	public Dialog createDialog(String title, String content) {
		NinePatchSprite bg = NinePatchSprite.make(TextureManagerUtil
				.getInstance().createTexture(bgPath, null), WYRect
				.make(130.0f, 20.0f, 10.0f, 10.0f));
		// When the base width or height is 640, this overwrites the shared size and width fields,
		// so this dialog, later dialogs and the getters all see 40 and 450, even if setters chose
		// other values earlier.
		if (BaseApplication.BASE_WIDTH == 640
				|| BaseApplication.BASE_HEIGHT == 640) {
			dialog_text_size = 40;
			dialog_text_width = 450;
		}

		Label label_content = Label.make(title == null ? content : title + "\n" + content,
				dialog_text_size, null, false, dialog_text_width, 0);
		label_content.setColor(dialog_text_color);
		label_content.setFontPath(dialog_text_style, false);
		// A width of zero means no fixed size, so the label keeps its own wrapped size; the stored
		// height is applied only together with a nonzero width.
		if (width != 0)
			label_content.setContentSize(width, height);

		Dialog dialog = Dialog.make_3();

		dialog.setBackground(bg);

		dialog.setBackgroundPadding(20.0f, 20.0f, 20.0f, 30.0f);
		dialog.setContent(label_content);

		dialog.setTransition(DialogPopupTransition.make());

		dialog.autoRelease(true);

		return dialog;
	}
	
	public void setLabelContenSize(int width, int height){
		this.width = width;
		this.height = height;
	}

	public void recycleDialog() {
	}

	public String getDialog_text_style() {
		return dialog_text_style;
	}

	public void setDialog_text_style(String dialog_text_style) {
		this.dialog_text_style = dialog_text_style;
	}

	public float getDialog_text_size() {
		return dialog_text_size;
	}

	public void setDialog_text_size(float dialog_text_size) {
		this.dialog_text_size = dialog_text_size;
	}

	public float getDialog_text_width() {
		return dialog_text_width;
	}

	public void setDialog_text_width(float dialog_text_width) {
		this.dialog_text_width = dialog_text_width;
	}

	public WYColor3B getDialog_text_color() {
		return dialog_text_color;
	}

	public void setDialog_text_color(WYColor3B dialog_text_color) {
		this.dialog_text_color = dialog_text_color;
	}

	public String getBgPath() {
		return bgPath;
	}

	public void setBgPath(String bgPath) {
		this.bgPath = bgPath;
	}

	public String getOkPath() {
		return btnOkPath;
	}

	public void setOkPath(String btnOkPath) {
		this.btnOkPath = btnOkPath;
	}

	public String getBtnPath() {
		return btnPath;
	}

	public void setBtnPath(String btnPath) {
		this.btnPath = btnPath;
	}

	public void setBntCanclePath(String btnPath) {
		this.bntCanclePath = btnPath;
	}

	public String getCanclePath() {
		return bntCanclePath;
	}

}
