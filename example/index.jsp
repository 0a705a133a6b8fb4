<%@ taglib uri="http://obdaro/tak/taglib" prefix="tak" %>
<%
	java.util.Map<String, Object> bean = new java.util.HashMap<String, Object>();
	bean.put("number", Long.valueOf(request.getParameter("number")));
	bean.put("amount", new java.math.BigDecimal(request.getParameter("amount")));
	bean.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").parse(request.getParameter("date")));
	request.setAttribute("bean", bean);
%>
number: <tak:number name="bean" property="number" format="0000000000"/>
dollar: <tak:dollar name="bean" property="amount" format="$#,##0.00"/>
currency: <tak:currency name="bean" property="amount" format="#,##0 JPY"/>
date: <tak:date name="bean" property="date" format="yyyy/MM/dd"/>
