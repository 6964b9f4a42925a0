package com.velbenor.network.handler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Builds an OSDataSet tree from XML with XmlPullParser, or a nested Map through XMLHandler with
 * SAX. Tag registrations persist across parses; only dataSet is replaced on each parse.
 */
public class OSParser {

	protected static final String TAG_NAME_ROOT = "";

	protected OSDataSet dataSet = null;

	/**
	 * Maps a tag name to the depth where it counts, with -1 meaning any depth. Registering the
	 * same name again replaces its depth.
	 */
	protected HashMap<String, Integer> mHasChildElement =
			new HashMap<String, Integer>(4);
	protected HashMap<String, Integer> mHasRepeatableElement =
			new HashMap<String, Integer>(1);
	/**
	 * Maps a child tag to its parent tag. Only the key is read, to decide which leaves get a
	 * numeric suffix.
	 */
	protected HashMap<String, String> mHasRepeatableChildElement =
			new HashMap<String, String>();

	private int mAutoIncreasement = 0;

	/**
	 * depth구분없이 엘리먼트명만으로 자식을 갖는 엘리먼트 임을 등록해 놓음.
	 * 예를 들면 아래 같은 형태로 사용한다. (자식이 있는 "BookCartRegister" 엘리먼트에 대해...)
	 *
	 * 	<root>
	 * 		<BookCartRegister>
	 * 			<ResultCode></ResultCode>
	 * 			<ErrMsg></ErrMsg>
	 * 			<Tax></Tax>
	 * 			<TaxFree></TaxFree>
	 * 			<OGLItems></OGLItems>
	 * 		</BookCartRegister>
	 * 	</root>
	 *
	 * 등록하는 방법:
	 * addHasChildElementTag("BookCartRegister");
	 * 	또는
	 * addHasChildElementTag("BookCartRegister", -1);
	 *
	 * 위 과정을 거치면 "BookCartRegister"에 대해서는 자식 객체를 갖는 OSDataItem을 생성하게 되는데
	 * depth 상관없이 전부 무조건 생성하게 된다.
	 */
	public void addHasChildElementTag(String tag)
	{
		if(tag != null && tag.length() > 0)
			mHasChildElement.put(tag, -1);
	}

	/**
	 * 지정한 depth(-1이면 depth 무관)에서만 자식을 갖는 엘리먼트로 등록한다.
	 *
	 * 이름이 같은 엘리먼트가 여럿 나온다면 별도로 처리해야 하며
	 * 이와 관련해서는 아래 addRepeatableElementTag() 함수 참고.
	 *
	 * 예를 들면 아래 같은 형태로 사용한다.
	 *
	 * 	<root>
	 * 		<CategoryGroup>
	 * 			<Action></Action>
	 * 			<Code></Code>
	 * 			...
	 * 		</CategoryGroup>
	 * 		<CategoryGroup>
	 * 			<Action></Action>
	 * 			<Code></Code>
	 * 			...
	 * 		</CategoryGroup>
	 * 		<SomeThing></SomeThing>
	 * 		...
	 * 	</root>
	 *
	 * 등록하는 방법:
	 * addHasChildElementTag("CategoryGroup", -1);
	 *
	 * *주목* 지금의 경우는 RepeatableElement 여야 하는 경우인데
	 * 			예시코드를 hasChildElement로 그대로 남겨둔 이유는 hasChildElement 처리 체계를 알아야
	 * 			RepeatableElement 처리도 제대로 이해할 수 있으므로 그 하부구조를 먼저 설명하기 위해...
	 */
	public void addHasChildElementTag(String tag, int depth)
	{
		if(tag != null && tag.length() > 0)
			mHasChildElement.put(tag, depth);
	}

	/**
	 * addHasChildElementTag()와 유사하게 반복 엘리먼트를 등록한다.
	 * 관련된 설명은 addHasChildElementTag()를 참고하기 바람.
	 */
	public void addRepeatableElementTag(String tag)
	{
		if(tag != null && tag.length() > 0)
			mHasRepeatableElement.put(tag, -1);
	}

	public void addRepeatableElementTag(String tag, int depth)
	{
		if(tag != null && tag.length() > 0)
			mHasRepeatableElement.put(tag, depth);
	}

	public boolean hasChildElement(String tag)
	{
		if(tag != null)
		{
			return mHasChildElement.containsKey(tag);
		}
		else
		{
			return false;
		}
	}

	public boolean hasChildElement(String tag, int depth)
	{
		if(tag != null)
		{
			Integer d = mHasChildElement.get(tag);

			// A depth of -1 matches every depth; any other value matches only that exact depth. An
			// unregistered or null tag gives false.
			if(d != null && (d == -1 || d == depth))
			{
				return true;
			}
		}

		return false;
	}

	public boolean hasRepeatableElement(String tag)
	{
		if(tag != null)
		{
			return mHasRepeatableElement.containsKey(tag);
		}
		else
		{
			return false;
		}
	}

	public boolean hasRepeatableElement(String tag, int depth)
	{
		if(tag != null)
		{
			Integer d = mHasRepeatableElement.get(tag);

			if(d != null && (d == -1 || d == depth))
			{
				return true;
			}
		}

		return false;
	}

	public void addRepeatableChildElement(String childTag, String parentTag)
	{
		if(parentTag != null && childTag != null)
		{
			mHasRepeatableChildElement.put(childTag, parentTag);
		}
	}
	/**
	 * XmlPullParser로 입력 스트림을 파싱해 OSDataSet 트리를 만든다.
	 * 결과는 getParsedData()로 얻는다.
	 *
	 * @param input
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	public void parseData(ByteArrayInputStream input) throws XmlPullParserException, IOException
	{
		if(input != null)
		{
			String tagName = null;
			// Starts at 0 and becomes 1 at START_DOCUMENT, so the root and its direct children are
			// seen at depth 1. Only registered repeatable or child-bearing tags raise it.
			int depth = 0;
			
			// Set while inside a repeatable element, so child-bearing elements under it attach to
			// this one item instead of making their own.
			OSDataItem mRepeateDataValue = null;

			// nextToken() splits an element's text at CDATA sections and entity references, so the
			// pieces are joined here until the next tag starts or ends.
			StringBuilder textValue = new StringBuilder();

			try
			{
				Stack<OSDataSet> stackDataSet = new Stack<OSDataSet>();

				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				factory.setNamespaceAware(true);

				XmlPullParser xpp = factory.newPullParser();
				// A Reader is passed, so the bytes are decoded with the platform default charset.
				xpp.setInput(new InputStreamReader(input));

				int eventType = xpp.getEventType();

				while(eventType != XmlPullParser.END_DOCUMENT)
				{
					switch(eventType)
					{
						case XmlPullParser.START_DOCUMENT:
							
							//첫 시작 dataSet의 인스턴스 생성
							dataSet = new OSDataSet();
							stackDataSet.push(dataSet);
							
							depth++;
							break;
						case XmlPullParser.START_TAG:

							tagName = xpp.getName();
							textValue.setLength(0);
							
							//Tag의 이름이 없거나 Root 엘리먼트이면 패스함
							if(tagName == null || tagName.compareTo(TAG_NAME_ROOT) == 0)
							{

							}
							else if(hasRepeatableElement(tagName, depth))
							{
								// This is checked before hasChildElement, so a tag registered as
								// both is handled as repeatable. No data set is pushed here; the
								// item collects one child data set for each nested child-bearing
								// element.
								mRepeateDataValue = new OSDataItem();
								OSDataSet childDataSet = stackDataSet.peek();
								childDataSet.set(tagName, mRepeateDataValue);

								parseAttribute(xpp, mRepeateDataValue);

								depth++;
							}
							else if(hasChildElement(tagName, depth))
							{
								// Restarts the suffix count, so repeatable children are numbered
								// from 1 within each child-bearing element.
								mAutoIncreasement = 0;
								
								OSDataItem dataItem;

								// 반복 엘리먼트 안에 있으면 이미 만들어진 OSDataItem에 자식을 붙인다.
								if(mRepeateDataValue != null)
								{
									dataItem = mRepeateDataValue;

									// The first nested tag name is kept as the item's child name;
									// later names do not replace it.
									if(dataItem.getChildName() == null)
										dataItem.setChildName(tagName);
								}
								// 그렇지 않으면 새 OSDataItem을 만들어 현재 데이터셋에 등록한다.
								else
								{
									dataItem = new OSDataItem();

									OSDataSet childDataSet = stackDataSet.peek();
									childDataSet.set(tagName, dataItem);

									parseAttribute(xpp, dataItem);
								}
							
								OSDataSet childDataSet = new OSDataSet();
								dataItem.addChild(childDataSet);
								// Pushed so the element's leaves go into its own data set until
								// the matching END_TAG pops it.
								stackDataSet.push(childDataSet);
								
								depth++;
							}
							
							// hashmap에 부모값이 등록되어있을때 동일한 값들이 있으면
							// 숫자값을 덧붙여서 값을 셋팅한다.
							// xpp.getText() 에서 isWhitespace()때문에 태그안에 값이 없으면 
							// OSDataItem에서 값이 변경해주지 못한다.
							// 그래서 미리 일반적인 케이스가 아닐경우 숫자를 붙혀주어 null값의 덮어씀을 방지한다.
							else
							{
								OSDataItem dataItem = new OSDataItem();

								// parse element
								OSDataSet childDataSet = stackDataSet.peek();
								
								// 반복된 값을 가진 엘리먼트 일때 
								// 각각의 요소들을 파싱하기위해서 엘리먼트명에 숫자값을 붙혀 증가시킨다.
								if(mHasRepeatableChildElement.containsKey(tagName))
								{
									// tagName itself is changed so the next TEXT event finds the
									// item under the suffixed key. For example, three Item leaves
									// are stored as Item1, Item2 and Item3.
									tagName = tagName + String.valueOf(++mAutoIncreasement);
								}
								
								childDataSet.set(tagName, dataItem);
								parseAttribute(xpp, dataItem);
							}

							break;
						case XmlPullParser.TEXT:
						case XmlPullParser.CDSECT:
						case XmlPullParser.ENTITY_REF:

							// An unresolved entity reference gives null and is left out.
							if(xpp.getText() != null)
								textValue.append(xpp.getText());

							// parse text
							if(tagName != null &&
									tagName.compareTo(TAG_NAME_ROOT) != 0 &&
									textValue.toString().trim().length() > 0)
							{
								String value = textValue.toString();

								if(value != null)
								{
									if(!stackDataSet.isEmpty())
									{
										OSDataSet childDataSet = stackDataSet.peek();

										if(childDataSet != null)
										{
											OSDataItem dataValue = childDataSet.get(tagName);

											if(dataValue != null)
												dataValue.set(value);
										}
									}
								}
							}

							break;
						case XmlPullParser.END_TAG:

							// 만약 마지막에 태그안에 값이 비어있으면 태그여는값을 받지못한다.
							// 그래서 파싱중인 문서에서 받은 마지막 태그를 가지고 있다가 끝내준다.
							tagName = xpp.getName();
							textValue.setLength(0);
							
							// Only registered tags change the stack and depth here; for a leaf,
							// only tagName is updated.
							if(hasRepeatableElement(tagName, depth - 1))
							{
								// 반복 엘리먼트 범위를 벗어나면 초기화한다.
								depth--;
								
								// Cleared so child-bearing elements after the repeatable one get
								// their own items again.
								mRepeateDataValue = null;
							}
							else if(hasChildElement(tagName, depth - 1))
							{
								// pop dataset from stack and go back up
								if(!stackDataSet.isEmpty())
								{
									stackDataSet.pop();
								}

								depth--;
							}
								
							break;
						default:

							break;
					}

					// Unlike next(), nextToken() also reports CDSECT, comments and entity
					// references as separate events, and it does not throw on an undeclared entity.
					// Any event not handled above falls to default and is ignored.
					eventType = xpp.nextToken();
				}
			}
			catch(XmlPullParserException e)
			{
				throw e;
			}
			catch(IOException e)
			{
				throw e;
			}
			catch(Exception e)
			{
				// Other failures are only printed. The method returns normally, and dataSet may hold a
				// partly built tree.
				e.printStackTrace();
			}
		}
	}

	public OSDataSet getParsedData()
	{
		// Null until a parse reaches START_DOCUMENT. A null input leaves the previous result in
		// place.
		return dataSet;
	}

	private void parseAttribute(XmlPullParser xpp, OSDataItem dataItem)
	{
		if(dataItem != null)
		{
			for(int i = 0, iCount = xpp.getAttributeCount(); i < iCount; i++)
			{
				// Namespace awareness is on, so these are local names without a prefix.
				dataItem.setAttribute(xpp.getAttributeName(i), xpp.getAttributeValue(i));
			}
		}
	}

	public Map<String, Object> makeResponseElement(String responseXML)
	{
		return makeResponseElement(responseXML, false, "UTF-8");
	}

	public Map<String, Object> makeResponseElement(String responseXML, boolean checkAttribute)
	{
		return makeResponseElement(responseXML, checkAttribute, "UTF-8");
	}
	
	public Map<String, Object> makeResponseElement(String responseXML, boolean checkAttribute, String encoding)
	{
		SAXParserFactory spf;
		SAXParser saxp;
		// Returned unchanged when parsing fails, so callers get an empty map instead of an
		// exception.
		Map<String, Object> mapRes = new HashMap<String, Object>();
		try
		{
			spf = SAXParserFactory.newInstance();
			saxp = spf.newSAXParser();

			// A new handler is made for each call because it holds stack and result state.
			XMLHandler xmlhandler = new XMLHandler();
			xmlhandler.setAttrOption(checkAttribute);

			InputSource is = new InputSource(new StringReader(responseXML));
			is.setEncoding(encoding);
			
			saxp.parse(is, xmlhandler);
			mapRes = xmlhandler.getResult();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return mapRes;
	}
}
