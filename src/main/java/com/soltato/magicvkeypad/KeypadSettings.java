package com.soltato.magicvkeypad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Keys of the activity keypads. Number keypad: ten digit keys in a shuffled order. Character
 * keypad: ten digit keys (key_cp_1..10) over 26 letter keys in qwerty order (key_cp_11..36), in
 * lower case (201), upper case (202) or symbols (204), with blank keys put in at random places of
 * each line. A key is named by one index: 0..9 the digit keys, 10..35 the letter keys.
 */
public class KeypadSettings {
	public static final int LOWER_CASE = 201;
	public static final int UPPER_CASE = 202;
	public static final int SYMBOLS = 204;

	private static final String NUM_CHARS = "1234567890";
	private static final String LETTERS = "qwertyuiopasdfghjklzxcvbnm";
	private static final String SYMBOL_NUM_CHARS = "!@#$%^&*()";
	private static final String SYMBOL_CHARS = "-/:;()$&@\".,?!'[]{}#%^*+=_";
	/** Lines of the character keypad and how many blank keys each gets per random count. */
	private static final KeyResourceType[] LINES = {KeyResourceType.FIRST_LINE,
			KeyResourceType.SECOND_LINE, KeyResourceType.THIRD_LINE, KeyResourceType.FORTH_LINE};
	private static final int[] BLANKS_PER_COUNT = {1, 1, 2, 1};

	private static final SecureRandom random = new SecureRandom();

	private final Activity activity;
	private final ResourceIdFinder finder;
	private List<Byte> keyValues = null;
	private final List<List<Integer>> randomKeys = new ArrayList<>();
	private final List<ImageButton> blankKeys = new ArrayList<>();
	private int randomCount = 2;

	public KeypadSettings(Activity activity) {
		this.activity = activity;
		this.finder = new ResourceIdFinder(activity);
		for (int i = 0; i < LINES.length; i++) {
			randomKeys.add(new ArrayList<Integer>());
		}
	}

	// ---- number keypad ----

	/** The digits 0..9 in a random order. */
	public static List<Byte> createKeyValues() {
		List<Byte> values = new ArrayList<>();
		for (byte b = 0; b < 10; b++) {
			values.add(b);
		}
		Collections.shuffle(values, random);
		return values;
	}

	/** count random digits, each from first to 9. */
	public static String dummyChars(int first, int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append((char) ('0' + first + random.nextInt(10 - first)));
		}
		return sb.toString();
	}

	public static String bytesToString(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}

	public static String byteToString(byte value) {
		return String.valueOf(value);
	}

	public ImageButton[] initKeys(ImageButton[] keys) {
		return findKeys(KeypadViewId.KEY_NP.getValue(), 1, keys.length);
	}

	public ImageButton[] initRowKeys(ImageButton[] keys) {
		return findKeys(KeypadViewId.KEY_ROW_NP.getValue(), 1, keys.length);
	}

	/** Digit keys in the given order: key j shows and types values.get(j), in both orientations. */
	public void setupKeyboard(ImageButton[] keys, ImageButton[] rowKeys, Boolean useReplace, List<Byte> values) {
		keyValues = values;
		for (int j = 0; j < keys.length; j++) {
			int image = finder.getDrawableId(KeypadViewId.NUM_KEY.getValue() + values.get(j));
			keys[j].setImageResource(image);
			rowKeys[j].setImageResource(image);
		}
	}

	public List<Byte> getKeyValues() {
		return keyValues;
	}

	// ---- character keypad ----

	public static String toKeyString(byte[] data) {
		return bytesToString(data);
	}

	public ImageButton[] getNumKeys() {
		return findKeys(KeyResourceType.KEY_CP.getResourceName(), 1, NUM_CHARS.length());
	}

	public ImageButton[] getCharKeys() {
		return findKeys(KeyResourceType.KEY_CP.getResourceName(), NUM_CHARS.length() + 1, LETTERS.length());
	}

	/** The character key index types in this keyboard type. */
	public byte getKeyChar(int keyboardType, int index) {
		String chars;
		if (keyboardType == SYMBOLS) {
			chars = SYMBOL_NUM_CHARS + SYMBOL_CHARS;
		} else if (keyboardType == UPPER_CASE) {
			chars = NUM_CHARS + LETTERS.toUpperCase(Locale.ROOT);
		} else {
			chars = NUM_CHARS + LETTERS;
		}
		return (byte) chars.charAt(index);
	}

	/** Image of key index in this keyboard type; 0 (no image) past the last key. */
	public int getKeyImageRes(int keyboardType, int index) {
		if (index < 0 || index >= NUM_CHARS.length() + LETTERS.length()) {
			return 0;
		}
		String name;
		if (keyboardType == SYMBOLS) {
			name = index < 10 ? KeyResourceType.SPECIAL_KEY_FIRST_ROW.getResourceName() + (index + 1)
					: KeyResourceType.SPECIAL_KEY.getResourceName() + String.format(Locale.ROOT, "%02d", index - 9);
		} else if (index < 10) {
			name = KeyResourceType.ENG_NUM_KEY.getResourceName() + NUM_CHARS.charAt(index);
		} else if (keyboardType == LOWER_CASE) {
			name = KeyResourceType.ENG_SMALL_KEY.getResourceName() + LETTERS.charAt(index - 10);
		} else {
			name = KeyResourceType.ENG_BIG_KEY.getResourceName() + LETTERS.charAt(index - 10);
		}
		return finder.getDrawableId(name);
	}

	public float getMarginDp(int dp) {
		return dp * activity.getResources().getDisplayMetrics().density;
	}

	public void setRandomCount(int count) {
		randomCount = count;
	}

	/** Picks new places for the blank keys of each line (applied by applyKeyLayout). */
	public void initRandomKeys() {
		for (int line = 0; line < LINES.length; line++) {
			List<Integer> places = randomKeys.get(line);
			places.clear();
			int keys = lineLayout(line).getChildCount() - lineBlanks(line);
			for (int k = 0; k < BLANKS_PER_COUNT[line] * randomCount; k++) {
				places.add(random.nextInt(keys + 1));
			}
		}
	}

	/** Places of the blank keys of line (1..4). */
	public List<Integer> getKeyValues(int line) {
		return randomKeys.get(line - 1);
	}

	/** Restores saved places: row i holds line i+1's, null cells are unused. */
	public void setRandomKeys(Integer[][] values) {
		for (int line = 0; line < LINES.length; line++) {
			List<Integer> places = randomKeys.get(line);
			places.clear();
			for (Integer place : values[line]) {
				if (place != null) {
					places.add(place);
				}
			}
		}
	}

	/** Lower-case images, and the blank keys put (back) in at their places. */
	public void applyKeyLayout(ImageButton[] numKeys, ImageButton[] charKeys) {
		setKeyImages(LOWER_CASE, numKeys, charKeys);
		for (ImageButton blank : blankKeys) {
			((ViewGroup) blank.getParent()).removeView(blank);
		}
		blankKeys.clear();
		for (int line = 0; line < LINES.length; line++) {
			LinearLayout lineLayout = lineLayout(line);
			List<Integer> places = new ArrayList<>(randomKeys.get(line));
			Collections.sort(places);
			for (int k = 0; k < places.size(); k++) {
				ImageButton blank = new ImageButton(activity);
				blank.setBackgroundResource(finder.getDrawableId(KeyResourceType.CHAR_TXT_BG_SELECTOR.getResourceName()));
				blank.setImageResource(finder.getDrawable("transparent"));
				lineLayout.addView(blank, places.get(k) + k,
						new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
				blankKeys.add(blank);
			}
		}
	}

	public void setUpperCaseLayout(ImageButton[] numKeys, ImageButton[] charKeys) {
		setKeyImages(UPPER_CASE, numKeys, charKeys);
	}

	public void setAltLayout(ImageButton[] numKeys, ImageButton[] charKeys) {
		setKeyImages(SYMBOLS, numKeys, charKeys);
	}

	private void setKeyImages(int keyboardType, ImageButton[] numKeys, ImageButton[] charKeys) {
		for (int i = 0; i < numKeys.length; i++) {
			numKeys[i].setImageResource(getKeyImageRes(keyboardType, i));
		}
		for (int i = 0; i < charKeys.length; i++) {
			charKeys[i].setImageResource(getKeyImageRes(keyboardType, numKeys.length + i));
		}
	}

	private LinearLayout lineLayout(int line) {
		return (LinearLayout) activity.findViewById(finder.getId(LINES[line].getResourceName()));
	}

	private int lineBlanks(int line) {
		int count = 0;
		for (ImageButton blank : blankKeys) {
			if (blank.getParent() == lineLayout(line)) {
				count++;
			}
		}
		return count;
	}

	private ImageButton[] findKeys(String prefix, int first, int count) {
		ImageButton[] keys = new ImageButton[count];
		for (int i = 0; i < count; i++) {
			keys[i] = (ImageButton) activity.findViewById(finder.getId(prefix + (first + i)));
		}
		return keys;
	}
}
