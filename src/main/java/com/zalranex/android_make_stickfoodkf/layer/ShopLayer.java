/*
 * Shows the shop: six pack buttons in a vertical scroll area, over a background that hangs from
 * the top edge. Each button is built from the matching entries of the normal and _h path tables
 * and placed using spriteX/spriteY. Its selector passes the button's index to puechaseClick, which
 * forwards it to the base class's onItemClick. A button is disabled when InAppBilling reports that
 * pack index as unavailable, both at construction and whenever IAB_Succeeded runs.
 * initNecessaryInfo fills the base class's description and name arrays from string-array
 * resources.
 */
package com.zalranex.android_make_stickfoodkf.layer;

import com.zalranex.android_make_stickfoodkf.R;
import com.zalranex.android_make_stickfoodkf.ad.MoPubViewManager;
import com.zenlerix.framework.app.base.BaseApplication;
import com.zenlerix.framework.app.iap.InAppBilling;
import com.zenlerix.framework.layers.BaseShopLayer;
import com.zenlerix.framework.sprtite.extend.MKSprite;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

public class ShopLayer extends BaseShopLayer {
	private ArrayList<Texture2D> cache = new ArrayList<Texture2D>();
	private ArrayList<Texture2D> cacheList = new ArrayList<Texture2D>();
	public ScrollableLayer scrollableLayer = ScrollableLayer.make();
	public String[] imagePaths = new String[] {"images/ui/ui04_all.png",
			"images/ui/ui04_funpack.png", "images/ui/ui04_chocolate_shop.png",
			"images/ui/ui04_hardcandy.png",
			"images/ui/ui04_surprisepack.png", "images/ui/ui04_partypack.png"};
	public String[] imagePaths_h = new String[] {"images/ui/ui04_all_h.png",
			"images/ui/ui04_funpack_h.png",
			"images/ui/ui04_chocolate_shop_h.png",
			"images/ui/ui04_hardcandy_h.png",
			"images/ui/ui04_surprisepack_h.png",
			"images/ui/ui04_partypack_h.png"};
	/**
	 * Sized from imagePaths, so imagePaths, imagePaths_h and the spriteX/spriteY tables must keep
	 * the same length of six.
	 */
	private Button[] btn = new Button[imagePaths.length];
	private MKSprite background;
	public ShopLayer() {
		labelOk = Label.make(context.getString(R.string.alert_dialog_yes));
		labelCancel = Label.make(context.getString(R.string.alert_dialog_no));
		background = new MKSprite(
				mTextureManagerUtil.createTexture("images/ui/shopbg.jpg", cacheList));
		background.setAnchor(0.0f, 1.0f);
		// Anchored top-left at y=BASE_HEIGHT so the background hangs down from the top edge.
		background.setPosition(0f, BaseApplication.BASE_HEIGHT);
		background.autoRelease();
		addChild(background,0);
		// The scroll area is 434x630, with its lower-left corner placed at (30,50) by anchor
		// (0,0).
		scrollableLayer.setContentSize(434, 630);
		scrollableLayer.setAnchor(0, 0);
		scrollableLayer.setPosition(30, 50);
		scrollableLayer.setRelativeAnchorPoint(true);
		scrollableLayer.setVertical(true);
		addChild(scrollableLayer,1);
		// Entry i places button i by its top-left corner. x switches between the left edge and
		// about 200 to 240, so the packs sit in two staggered columns from y 700 down to -50.
		spriteX = new float[]{5,240,2,202,2,205};
		spriteY = new float[]{700,450,350,200,100,-50};
		for(int i = 0 ;i<imagePaths.length; i++){
			// The selector names puechaseClick(int) and carries i, so tapping button 2 calls
			// puechaseClick(2).
			Button b=Button.make(Sprite.make(Texture2D.make(imagePaths[i]))
					,null,Sprite.make(Texture2D.make(imagePaths_h[i])), null, new TargetSelector(this,"puechaseClick(int)",new Object[]{i}));
			b.setAnchor(0.0f, 1.0f);
			b.setPosition(spriteX[i], spriteY[i]);
			// Availability is looked up by the same index i, so the order of imagePaths must match
			// InAppBilling's package numbering.
			if(!InAppBilling.getInstance().isPackageAvailable(i)){
				b.setEnabled(false);
			}
			scrollableLayer.addScrollableChild(b);
			btn[i] = b;
		}
		
	}
	/**
	 * Declared below the constructor, but the constructor assigns both before the loop reads them.
	 */
	float[] spriteX,spriteY;
	public void puechaseClick(int position){
		// The base handler receives only the pack index, and a null view.
		onItemClick(position, null);
	}
	@Override
	public void initNecessaryInfo() {
		// Reads the resources through the Director's context.
		packagePurchaseInfo = Director.getInstance().getContext()
				.getResources().getStringArray(R.array.DescribeInfo);
		showPackageNames = Director.getInstance().getContext().getResources()
				.getStringArray(R.array.showPacakgeNames);
	}

	@Override
	public void resume(boolean isFromActivity) {
		super.resume(isFromActivity);
		MoPubViewManager.getInstance().showAd();
	}

	@Override
	protected void destory() {
		super.destory();
		// Recycles the background texture collected in cacheList after the base teardown.
		mTextureManagerUtil.recycle(cacheList, true);
	}
	@Override
	public void IAB_Succeeded() {
		// This pass only disables buttons: it never re-enables a button that was disabled earlier.
		for(int i =0;i<imagePaths.length;i++){
			if(!InAppBilling.getInstance().isPackageAvailable(i)){
				btn[i].setEnabled(false);
			}
		}
	}
}
