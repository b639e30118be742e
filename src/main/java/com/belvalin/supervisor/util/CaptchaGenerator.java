/*
 * Draws a four-character image captcha and keeps its text for later checking. createImage picks
 * the characters with SecureRandom and paints them on a 200x100 white bitmap, each with its own
 * random colour, boldness and skew, then adds three random lines. getCode returns the last drawn
 * code in lower case, so createImage must have run first. One shared instance is created lazily by
 * getInstance.
 */
package com.belvalin.supervisor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;
import java.util.Random;

/**
 * 图形验证码工具类
 * 
 */
public final class CaptchaGenerator {

	/** 验证码中所使用的字符 */
	private static final char[] CHARS = { '2', '3', '4', '5', '6', '7', '8',
			'9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'M',
			'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

	private static CaptchaGenerator instance;

	/** 标识是否使用固定值 */
	private final int fixedFlag = -1;

	private Random random;
	/** 生成的验证码 */
	private String captcha;

	/** 验证码图片的宽 */
	private int width = 200;
	private int height = 100;

	/** 验证码字符间距 */
	private int charSpacing = 20;
	/** 验证码X轴偏移量 */
	private int charRange = 35;
	/** 验证码Y轴起始位置 */
	private int charY = 42;
	private int range = 45;
	/** 验证码字符个数 */
	private int length = 4;
	/** 干扰线条数 */
	private int lineNum = 3;

	/** 字符的边距 */
	private int xMargin;
	/** 字符的Y坐标 */
	private int yPosition;
	/*** 字符大小 */
	private int fontSize = 60;

	private CaptchaGenerator() {
		random = new SecureRandom();
	}

	public static CaptchaGenerator getInstance() {
		if (instance == null) {
			instance = new CaptchaGenerator();
		}
		return instance;
	}

	/**
	 * 生成验证码字符串
	 * 
	 * @return
	 */
	private String generateCode() {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// Uniform over CHARS with repeats allowed; 32 choices per position give 32^4 =
			// 1,048,576 possible codes.
			int index = random.nextInt(CHARS.length);
			builder.append(CHARS[index]);
		}
		return builder.toString();
	}

	/**
	 * 随机颜色
	 * 
	 * @return
	 */
	private int randomColor() {
		int r = random.nextInt(255) / 1;
		// nextInt(1) can only return 0, so green is always 0; red and blue each fall in 0..254.
		int g = random.nextInt(1) / 1;
		int b = random.nextInt(255) / 1;
		return Color.rgb(r, g, b);
	}

	/**
	 * 获取验证码值
	 * 
	 * @return
	 */
	public String getCode() {
		return captcha.toLowerCase();
	}

	/**
	 * 创建验证码图片
	 * 
	 * @return
	 */
	public Bitmap createImage() {
		xMargin = 0;
		Bitmap image = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		captcha = generateCode();
		canvas.drawColor(Color.WHITE);

		Paint paint = new Paint();
		paint.setTextSize(fontSize);

		for (int i = 0; i < captcha.length(); i++) {
			paint.setColor(randomColor());
			// 是否为粗体
			paint.setFakeBoldText(random.nextBoolean());
			// Skew runs from 0.0 to 1.0 in steps of 0.1, then is negated half the time.
			float skewX = random.nextInt(11) / 10f;
			skewX = random.nextBoolean() ? skewX : -skewX;
			// 设置字体倾斜度
			paint.setTextSkewX(skewX);

			// Each character moves right by 20 plus 0..34 pixels from the previous one, starting
			// from 0, so the first lands at x 20..54; baselines fall at y 42..86.
			xMargin += charSpacing + random.nextInt(charRange);
			yPosition = charY + random.nextInt(range);
			// 给Canvas上画出验证码的字符
			canvas.drawText(new StringBuilder().append(captcha.charAt(i))
					.toString(), xMargin, yPosition, paint);
		}

		// 画干扰线
		for (int i = 0; i < lineNum; i++) {
			int color = randomColor();
			int startX = random.nextInt(width);
			int startY = random.nextInt(height);
			int stopX = random.nextInt(width);
			int stopY = random.nextInt(height);
			paint.setStrokeWidth(1);
			paint.setColor(color);
			canvas.drawLine(startX, startY, stopX, stopY, paint);
		}
		// 保存图片
		canvas.save(Canvas.ALL_SAVE_FLAG);
		// 所有图层的效果渲染结束,恢复到原始位置,清空图层之间的间隔区域
		canvas.restore();
		return image;
	}

}
