/*
 * Base for JSP tags that look up a bean property through Struts RequestUtils, hand it to a
 * subclass's formatProperty, and write the returned text to the page. The container sets name,
 * property and format before doStartTag runs, and only subclasses read format.
 */
package obdaro.tak.taglib;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;

/**
 * フォーマットタグ基底クラス
 * 
 * <p>
 * Beanのプロパティに対してフォーマットをかけて出力する。
 * </p>
 * 
 * <p>
 * 子クラスは抽象メソッドformatPropertyをオーバライドしオブジェクトに対してフォーマットをかけて出力すること。
 * </p>
 */
public abstract class FormatterTag extends TagSupport
{
	/**
	 * コンストラクタ
	 */
	public FormatterTag()
	{
		super();
	}

	/**
	 * JavaBeanの名前を保持する
	 */
	protected String name;

	/**
	 * JavaBeanのプロパティを保持する
	 */
	protected String property;

	/**
	 * フォーマット文字列
	 */
	protected String format;

	/**
	 * プロパティのPrefixとなるBeanのセット
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * プロパティのPrefixとなるBeanの取得
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * JavaBean のプロパティ名のセット
	 */
	public void setProperty(String property)
	{
		this.property = property;
	}

	/**
	 * JavaBean のプロパティ名の取得
	 */
	public String getProperty()
	{
		return property;
	}

	/**
	 * フォーマット文字列のセット
	 */
	public void setFormat(String format)
	{
		this.format = format;
	}

	/**
	 * フォーマット文字列の取得
	 */
	public String getFormat()
	{
		return format;
	}

	/**
	 * 開始タグ処理
	 */
	public int doStartTag() throws JspTagException
	{
		try
		{
			// Without a name attribute, the bean defaults to the form bean that the Struts
			// html:form tag stores under this key.
			String beanName = "org.apache.struts.taglib.html.BEAN";
			if (name != null)
			{
				beanName = name;
			}
			Object value = RequestUtils.lookup(pageContext, beanName, property, null);
			// A null property writes nothing, so formatProperty is never called with null from
			// here.
			if (value != null)
			{
				pageContext.getOut().write(this.formatProperty(value));
			}
		}
		catch (IllegalArgumentException e)
		{
			// Ignore
		}
		catch (Exception e)
		{
			// Other failures, such as lookup errors or write IOExceptions, become a
			// JspTagException that carries only the message.
			throw new JspTagException(e.getMessage());
		}
		// The tag has no body to evaluate.
		return (SKIP_BODY);
	}

	/**
	 * フォーマット処理
	 * 
	 * @param value
	 *            フォーマット対象となるオブジェクト
	 * @return フォーマット後文字列
	 */
	protected abstract String formatProperty(Object value);
}
