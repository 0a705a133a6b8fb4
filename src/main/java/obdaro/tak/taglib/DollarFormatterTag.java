/*
 * Renders a bean property through a DecimalFormat built from the format attribute; null yields an
 * empty string.
 */
package obdaro.tak.taglib;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 金額フォーマットタグクラス
 *
 * 使用方法はdollarタグを参照して下さい。
 * Currency付きで返したい場合は指定するformatに通貨記号を記述して下さい。
 * formatは直接DecimalFormatのコンストラクタに渡されます。
 */
public class DollarFormatterTag extends FormatterTag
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
		// A non-Number value throws IllegalArgumentException, which doStartTag ignores.
		return nf.format(value);
	}
}
