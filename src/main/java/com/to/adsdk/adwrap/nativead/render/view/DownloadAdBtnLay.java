package com.to.adsdk.adwrap.nativead.render.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.to.tosdk.R;

/**
 * @desc 下载广告样式按钮布局
 */
public class DownloadAdBtnLay extends FrameLayout {
  /*** 点击图片动画 * ***/
  private AnimationDrawable downloadAnimation;

  /*** 波动动画 * ***/
  private ScaleAnimation waveAnimation;

  /**
   * This is the XML-inflation constructor. It passes a default style attribute of 0.
   */
  public DownloadAdBtnLay(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DownloadAdBtnLay(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Passing this as the root attaches the inflated children directly to this FrameLayout. The
    // child lookups in startAnimations depend on that.
    LayoutInflater.from(context).inflate(R.layout.to_view_download_ad_btn, this);
  }

  /**
   * 开启动画
   *
   */
  private void startAnimations() {
    // Starts both animations. It runs on every attach, so each attach builds a new wave animation.
    ImageView waveIv = findViewById(R.id.download_wave_iv);
    //波动动画
    waveAnimation = new ScaleAnimation(1, 1.66F, 1, 1.66F,
        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    // INFINITE means the animation repeats indefinitely, restarting every 1000 ms. It therefore
    // has to be cancelled on detach.
    waveAnimation.setRepeatCount(Animation.INFINITE);
    waveAnimation.setRepeatMode(Animation.RESTART);
    waveAnimation.setDuration(1000);

    waveIv.startAnimation(waveAnimation);
    //点击图动画
    ImageView downloadAdIv = findViewById(R.id.download_ad_iv);
    // The background of download_ad_iv must be an AnimationDrawable, or this cast throws.
    downloadAnimation = (AnimationDrawable) downloadAdIv.getBackground();
    downloadAnimation.start();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAnimations();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // The fields are null if the view was never attached, so both stops are guarded.
    if (downloadAnimation != null && downloadAnimation.isRunning()) {
      downloadAnimation.stop();
    }
    if(waveAnimation!=null){
      waveAnimation.cancel();
    }
  }


}
