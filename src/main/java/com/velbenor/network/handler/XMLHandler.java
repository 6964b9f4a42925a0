/*
 * Turns an XML document, read through SAX events, into nested HashMaps and lists, and looks values
 * up in that result by space-separated paths. startElement pushes a StackItem onto an ArrayList
 * used as a stack, characters gathers text into one shared buffer, and endElement pops the item
 * and stores it into the map of the item now on top. When the outermost element closes, its
 * children map, or a one-entry map of its text, becomes the result that getResult returns, so a
 * SAX parse must drive the handler before any lookup.
 */
package com.velbenor.network.handler;

import com.velbenor.common.util.OShoppingLog;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {
	private static final String TAG = XMLHandler.class.getSimpleName();
	private final String ELEMENT_VALUE = "_Value";
	/**
	 * Key under which an element's attribute map is stored, beside _Value or inside its child map;
	 * it is public so callers can read attributes back out of the result.
	 */
	public static final String ELEMENT_ATTRIBUTE = "_Attributes";
	private String mBeforeNodeName = null;
	/**
	 * Holds only the text seen since the most recent start or end tag, since both clear it, so an
	 * element with children keeps just the text after its last child.
	 */
	private StringBuffer mNodeValueBuffer = null;
	private List<StackItem> mNodeStackList = null;
	private HashMap<String, Object> mResultMap = null;
	private boolean mIsAttrOption = false;

	/**
	 * One open element: its tag name, the map its closed children go into (created when the first
	 * child closes), and its attributes when the attribute option is on and it has any.
	 */
	private class StackItem {
		public String key = null;
		public HashMap<String, Object> value = null;
		public HashMap<String, String> attr = null;

		public StackItem(String k, HashMap<String, String> a) {
			key = k;
			attr = a;
		}
	}

	public XMLHandler() {
		// 생성자. MAP Stack 생성.
		mNodeStackList = new ArrayList<StackItem>();
		mNodeValueBuffer = new StringBuffer();
	};

	public void printText() {
		// 테스트 용. 응답값 출력.
		OShoppingLog.DEBUG_LOG(TAG, "obj1 = " + getResult("qs_q"));
		OShoppingLog.DEBUG_LOG(TAG, "obj2 = " + getResult("qs_ac_id"));
		OShoppingLog.DEBUG_LOG(TAG, "obj3 = " + getResult("arrayOfRecommandKeywords 0 string"));
		OShoppingLog.DEBUG_LOG(TAG, "----------------------------------");
		OShoppingLog.DEBUG_LOG(TAG, "#obj4 = " + getResult("CategoryGroup"));
		OShoppingLog.DEBUG_LOG(TAG, "----------------------------------");
		OShoppingLog.DEBUG_LOG(TAG, "obj5 = " + getResult("OglPBID"));
		OShoppingLog.DEBUG_LOG(TAG, "obj6 = " + getResult("GoodsList 0"));
		OShoppingLog.DEBUG_LOG(TAG, "----------------------------------");
	}

	public void setAttrOption(boolean isAttrOption) {
		mIsAttrOption = isAttrOption;
	}

	// 외부 엔티티는 읽지 않고 빈 내용으로 대체한다.
	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
		return new InputSource(new StringReader(""));
	}

	// SAX 핸들러, 태그열기
	@Override
	public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes attrs) {
		mNodeValueBuffer.setLength(0);
		// Attributes are kept by local name, and only after setAttrOption(true); otherwise every
		// element is pushed without them.
		if (mIsAttrOption) {
			int s = attrs.getLength();
			if (s > 0) {
				HashMap<String, String> h = new HashMap<String, String>();
				for (int i = 0; i < s; i++) {
					h.put(attrs.getLocalName(i), attrs.getValue(i));
				}
				push(qualifiedName, h);
			} else {
				push(qualifiedName);
			}
		} else {
			push(qualifiedName);
		}
	}

	// SAX 핸들러, 태그닫기.
	@Override
	public void endElement(String namespaceURI, String localName, String qualifiedName) throws SAXException {
		StackItem curItem = pop();
		StackItem topItem = getTopStackItem();
		String value = mNodeValueBuffer.toString().trim();

		// An empty stack means the outermost element just closed. With no children its text is
		// stored under its own name, so <a>5</a> gives {a=5}.
		if (topItem == null) {
			if (curItem.value == null) {
				mResultMap = new HashMap<String, Object>();
				mResultMap.put(curItem.key, value);
			} else
				mResultMap = curItem.value;
		} else {
			if (topItem.value == null) {
				topItem.value = new HashMap<String, Object>();
			}

			// 값이 공백일 때는 해시맵 리스트, 공백이 아닐 때는 문자열 값으로 저장한다.
			if (value.length() == 0) {
				ArrayList<HashMap<String, Object>> newValue;
				if (topItem.value.get(qualifiedName) instanceof ArrayList) {
					// Earlier siblings with this name stored as a list, which means they also had
					// empty text. Any other earlier value is replaced, as for text siblings.
					newValue = (ArrayList<HashMap<String, Object>>) topItem.value.get(qualifiedName);
				} else
					newValue = new ArrayList<HashMap<String, Object>>();

				if (curItem.attr != null) {
					if (curItem.value == null)
						curItem.value = new HashMap<String, Object>();

					curItem.value.put(ELEMENT_ATTRIBUTE, curItem.attr);
				}

				newValue.add(curItem.value);
				topItem.value.put(qualifiedName, newValue);
			}

			else if ("imgInfo".equals(qualifiedName)) {
				ArrayList<String> newValue;
				if (topItem.value.containsKey(qualifiedName)) {
					newValue = (ArrayList<String>) topItem.value.get(qualifiedName);
				} else {
					newValue = new ArrayList<String>();
				}
				newValue.add(value);
				topItem.value.put(qualifiedName, newValue);
			}

			else {
				// Text siblings of the same name overwrite each other, so the last one wins. With
				// attributes the entry becomes a map holding _Value and _Attributes.
				if (curItem.attr != null) {
					HashMap<String, Object> dataHash = new HashMap<String, Object>();
					dataHash.put(ELEMENT_VALUE, value);

					dataHash.put(ELEMENT_ATTRIBUTE, curItem.attr);
					topItem.value.put(qualifiedName, dataHash);
				} else {
					topItem.value.put(qualifiedName, value);
				}
			}
		}

		// A value that prints as [null] is a list holding only the null added for one empty,
		// attribute-less element; when the previously closed name maps to that in the top item's
		// map, the entry is removed.
		if (mBeforeNodeName != null && topItem != null) {
			if ("[null]".equals(String.valueOf(topItem.value.get(mBeforeNodeName)))) {
				topItem.value.remove(mBeforeNodeName);
			}
		}

		mBeforeNodeName = qualifiedName;
		mNodeValueBuffer.setLength(0);
	}

	@Override
	public void characters(char ch[], int start, int length) throws SAXException {
		mNodeValueBuffer.append(ch, start, length);
	}

	// Parse 종료후 최종결과를 반환한다.
	public HashMap<String, Object> getResult() {
		return mResultMap;
	}

	// Parse 종료후 최종결과에서 strNodePath에 해당하는 노드의 결과를 반환한다.
	public Object getResult(String strNodePath) {
		Object res = null;

		if (strNodePath == null)
			return res;

		String[] nodePathArray = strNodePath.split(" ");

		if (nodePathArray == null)
			return res;

		// Each path word after the first steps into a map by key or into a list by index, and
		// reaching a String ends the walk early. For "GoodsList 0" the list stored under GoodsList
		// is read at index 0; a non-number met at a list returns null.
		res = mResultMap.get(nodePathArray[0]);

		try {
			for (int i = 1, s = nodePathArray.length; i < s; i++) {
				if (res instanceof HashMap) {
					res = ((HashMap<String, Object>) res).get(nodePathArray[i]);
				} else if (res instanceof ArrayList) {
					res = ((ArrayList<Object>) res).get(Integer.parseInt(nodePathArray[i]));
				} else if (res instanceof String) {
					res = ((String) res);
					break;
				}
			}
		} catch (NumberFormatException nfe) {
			return null;
		}

		return res;
	}

	/*
	 * Parse 최종결과에서 해당하는 노드의 결과를 반환 한다.
	 * 
	 * @return Object 찾는 결과 object type 이 지정되어있지 않아 반환시 cast 필요함.
	 */
	public static Object getResult(Map<String, Object> mapParameter, String strNodePath) {
		Object res = null;

		if (mapParameter == null)
			return res;

		if (strNodePath == null)
			return res;

		String[] nodePathArray = strNodePath.split(" ");

		if (nodePathArray == null)
			return res;

		// Same walk as the instance getResult but over any given map, and any exception, such as
		// an index past the end of a list, is printed and gives null.
		res = mapParameter.get(nodePathArray[0]);

		try {
			for (int i = 1, s = nodePathArray.length; i < s; i++) {
				if (res instanceof HashMap) {
					res = ((HashMap<String, Object>) res).get(nodePathArray[i]);
				} else if (res instanceof ArrayList) {
					res = ((ArrayList<Object>) res).get(Integer.parseInt(nodePathArray[i]));
				} else if (res instanceof String) {
					res = ((String) res);
					break;
				}
			}
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		return res;
	}

	// 멤버 메소드. 스택 컨트롤
	public void push(String key) {
		push(key, null);
	}

	public void push(String key, HashMap<String, String> value) {
		/* 테스트 용 */
		int stackSize = mNodeStackList.size();
		String tab = "";
		for (int i = 0; i < stackSize; i++) {
			tab += "    ";
		}

		// Logs the pushed name indented four spaces per open ancestor, as a debug trace of the
		// tree being built.
		OShoppingLog.DEBUG_LOG(TAG, "[push] " + tab + key + " (" + stackSize + ")");

		mNodeStackList.add(new StackItem(key, value));
	}

	public StackItem pop() {
		int stackSize = mNodeStackList.size();
		// The stack must not be empty here; endElement pops only what the matching startElement
		// pushed.
		StackItem out = mNodeStackList.get(stackSize - 1);
		mNodeStackList.remove(mNodeStackList.size() - 1);

		stackSize = mNodeStackList.size();
		String lastElement = null;
		StackItem lastItem = null;

		if (stackSize > 0) {
			lastItem = mNodeStackList.get(stackSize - 1);
			lastElement = lastItem.key;
		}

		/* 테스트 용 */
		String tab = "";
		for (int i = 0; i < stackSize; i++) {
			tab += "    ";
		}

		OShoppingLog.DEBUG_LOG(TAG, "[pop]  " + tab + out.key + " (lastElement : " + lastElement + ")");

		return out;
	}

	public StackItem getTopStackItem() {
		int size = mNodeStackList.size();

		// 0보다 클경우에만 top 아이템을 반환함.
		return size > 0 ? mNodeStackList.get(mNodeStackList.size() - 1) : null;
	}

	public static void main(String args[]) {

	}
}
