/*
 * Renders a bean property through a SimpleDateFormat built from the format attribute; null yields
 * an empty string.
 */
package obdaro.tak.taglib;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * 日時フォーマットタグクラス
 *
 * 使用方法はdateタグを参照して下さい。
 * formatは直接SimpleDateFormatのコンストラクタに渡されます。
 */
public class DateFormatterTag extends FormatterTag
{
	/**
	 * オーバライドメソッド
	 */
	protected String formatProperty(Object value)
	{
		if (value == null)
		{
			return "";
		}

		DateFormat df = new SimpleDateFormat(super.format);
		// A value that is neither a Date nor a Number throws IllegalArgumentException here, which
		// doStartTag ignores, so nothing is written.
		return df.format(value);
	}
}
