/*
 * Renders a bean property through a DecimalFormat built from the format attribute; null yields an
 * empty string.
 */
package obdaro.tak.taglib;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 数値フォーマットタグクラス
 *
 * 使用方法はnumberタグを参照して下さい。
 * formatは直接DecimalFormatのコンストラクタに渡されます。
 * １０桁のゼロ埋めをしたい場合は「0000000000」のように記述して下さい。
 */
public class NumberFormatterTag extends FormatterTag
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

		NumberFormat nf = new DecimalFormat(super.format);
		// For example, the pattern "0000000000" turns 42 into "0000000042".
		return nf.format(value);
	}
}
