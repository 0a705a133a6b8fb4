/*
 * Tests the number, dollar, currency and date formatter tags. Each test puts values into a map
 * stored as the page attribute "bean", sets the tag's name, property and format, runs doStartTag,
 * and reads what the mock response received. JUnit 4 builds a new instance for each test method,
 * so the page context and map are not shared between tests.
 */
package obdaro.tak.taglib;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspTagException;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

/**
 * 各フォーマットタグと、それらが拠るFormatterTagの規則のテスト
 */
public class FormatterTagTest
{
	private final MockPageContext pageContext = new MockPageContext();

	private final Map<String, Object> bean = new HashMap<String, Object>();

	/**
	 * beanを"bean"としてページに置き、タグを実行して出力を返す
	 */
	private String write(FormatterTag tag, String name, String property, String format) throws Exception
	{
		pageContext.setAttribute("bean", bean);
		tag.setPageContext(pageContext);
		tag.setName(name);
		tag.setProperty(property);
		tag.setFormat(format);
		assertEquals(FormatterTag.SKIP_BODY, tag.doStartTag());
		// This returns everything written to the response so far, not only this tag's output.
		return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
	}

	@Test
	public void numberPadsWithZeros() throws Exception
	{
		bean.put("value", 42);
		assertEquals("0000000042", write(new NumberFormatterTag(), "bean", "value", "0000000000"));
	}

	@Test
	public void dollarWritesAmount() throws Exception
	{
		bean.put("value", new BigDecimal("1234.5"));
		// The ",##0.00" pattern groups every three integer digits and pads to two decimals, so
		// 1234.5 becomes "1,234.50".
		assertEquals("$1,234.50", write(new DollarFormatterTag(), "bean", "value", "$#,##0.00"));
	}

	@Test
	public void currencyWritesAmountWithUnit() throws Exception
	{
		bean.put("value", 1234567);
		assertEquals("1,234,567 JPY", write(new CurrencyFormatterTag(), "bean", "value", "#,##0 JPY"));
	}

	@Test
	public void dateWritesPattern() throws Exception
	{
		// The Calendar month is zero-based, so 11 is formatted by MM as "12".
		bean.put("value", new GregorianCalendar(2026, 11, 18).getTime());
		assertEquals("2026/12/18", write(new DateFormatterTag(), "bean", "value", "yyyy/MM/dd"));
	}

	@Test
	public void withoutNameReadsFormBeanAndWithoutPropertyTheBeanItself() throws Exception
	{
		// With a null name the tag reads this form-bean attribute, and with a null property it
		// formats the bean itself, so 7 with "000" gives "007".
		pageContext.setAttribute("org.apache.struts.taglib.html.BEAN", 7);
		assertEquals("007", write(new NumberFormatterTag(), null, null, "000"));
	}

	@Test
	public void nullValueBadPatternAndWrongTypeWriteNothing() throws Exception
	{
		bean.put("text", "abc");
		bean.put("value", 1);
		// The expected "" holds after several calls only because every call writes nothing.
		assertEquals("", write(new NumberFormatterTag(), "bean", "missing", "0"));
		assertEquals("", write(new NumberFormatterTag(), "bean", "text", "0"));
		// "0.0.0" has more than one decimal separator, so it is not a valid decimal pattern.
		assertEquals("", write(new DollarFormatterTag(), "bean", "value", "0.0.0"));
		assertEquals("", write(new DateFormatterTag(), "bean", "text", "yyyy"));
	}

	@Test(expected = JspTagException.class)
	public void beanNotFoundFails() throws Exception
	{
		// No page attribute named "nobody" exists.
		write(new NumberFormatterTag(), "nobody", null, "0");
	}

	@Test(expected = JspTagException.class)
	public void missingFormatFails() throws Exception
	{
		bean.put("value", 1);
		// A null format fails even when the value is present.
		write(new NumberFormatterTag(), "bean", "value", null);
	}
}
