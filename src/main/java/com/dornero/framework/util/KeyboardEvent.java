package com.dornero.framework.util;

import android.view.KeyEvent;

public class KeyboardEvent {


	private static final String TAG = KeyboardEvent.class.getName();
	private StringBuilder content;

	private static KeyboardEvent keyboardEvent;


	/**
	 * This lazy singleton takes no lock, so it yields a single instance only when called from one
	 * thread.
	 */
	public static final KeyboardEvent getInstance() {
		if (null == keyboardEvent) {
			keyboardEvent = new KeyboardEvent();
		}
		return keyboardEvent;
	}

	private KeyboardEvent() {
		this.content = new StringBuilder();
	}


	/**
	 * Every key-down is appended and content only grows here, so getContent returns everything
	 * collected since the instance was created.
	 */
	public boolean dispatchKeyEvent(final KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			content.append(event.getUnicodeChar());
		}

		// This returns true (consumed) only for key codes above 6 from device ID -1, which is
		// KeyCharacterMap.VIRTUAL_KEYBOARD. The matching key-up is consumed too. Codes 0-6
		// (unknown, soft keys, home, back, call, end call) always pass through.
		if (6 < event.getKeyCode() && -1 == event.getDeviceId()) {
			return true;
		}

		return false;
	}


	@Deprecated
	private void input(final KeyEvent event) {
		/**
		 * KeyEvent.KEYCODE_0 - KeyEvent.KEYCODE_9
		 */
		if (KeyEvent.KEYCODE_0 <= event.getKeyCode() && KeyEvent.KEYCODE_9 >= event.getKeyCode()) {
			content.append(event.getKeyCode() - KeyEvent.KEYCODE_0);
		}

		/**
		 * KeyEvent.KEYCODE_NUMPAD_0 - KeyEvent.KEYCODE_NUMPAD_9
		 */
		if (KeyEvent.KEYCODE_NUMPAD_0 <= event.getKeyCode() && KeyEvent.KEYCODE_NUMPAD_9 >= event.getKeyCode()) {
			content.append(event.getKeyCode() - KeyEvent.KEYCODE_NUMPAD_0);
		} else {
			/**
			 * KeyEvent.KEYCODE_A - KeyEvent.KEYCODE_Z
			 */
			if (KeyEvent.KEYCODE_A <= event.getKeyCode() && KeyEvent.KEYCODE_Z >= event.getKeyCode()) {
				// KEYCODE_A is 29, so 29 + 68 = 97 ('a'). When any meta state is set, 29 + 36 = 65
				// ('A').
				int bias = 68;
				if (0 != event.getMetaState()) {
					bias = 36;
				}
				content.append((char) (event.getKeyCode() + bias));
			} else if (KeyEvent.KEYCODE_COMMA == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_COMMA == event.getKeyCode()) {
				content.append(',');
			} else if (KeyEvent.KEYCODE_PERIOD == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_DOT == event.getKeyCode()) {
				content.append('.');
			} else if (KeyEvent.KEYCODE_GRAVE == event.getKeyCode()) {
				content.append('`');
			} else if (KeyEvent.KEYCODE_MINUS == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_SUBTRACT == event.getKeyCode()) {
				content.append('-');
			} else if (KeyEvent.KEYCODE_EQUALS == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_EQUALS == event.getKeyCode()) {
				content.append('=');
			} else if (KeyEvent.KEYCODE_LEFT_BRACKET == event.getKeyCode()) {
				content.append('[');
			} else if (KeyEvent.KEYCODE_RIGHT_BRACKET == event.getKeyCode()) {
				content.append(']');
			} else if (KeyEvent.KEYCODE_BACKSLASH == event.getKeyCode()) {
				content.append(';');
			} else if (KeyEvent.KEYCODE_APOSTROPHE == event.getKeyCode()) {
				content.append('\'');
			} else if (KeyEvent.KEYCODE_SLASH == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_DIVIDE == event.getKeyCode()) {
				content.append('/');
			} else if (KeyEvent.KEYCODE_NUMPAD_MULTIPLY == event.getKeyCode()) {
				content.append('*');
			} else if (KeyEvent.KEYCODE_AT == event.getKeyCode()) {
				content.append('@');
			} else if (KeyEvent.KEYCODE_PLUS == event.getKeyCode() || KeyEvent.KEYCODE_NUMPAD_ADD == event.getKeyCode()) {
				content.append('+');
			} else if (KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN == event.getKeyCode()) {
				content.append('(');
			} else if (KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN == event.getKeyCode()) {
				content.append(')');
			} else if (KeyEvent.KEYCODE_TAB == event.getKeyCode()) {
				// This pads with 8 - (length % 9) spaces. At length 10 that is 8 - 1 = 7 spaces.
				for (int i = 0, form = 8 - (content.length() % 9); i < form; i++) {
					content.append(' ');
				}
			} else if (KeyEvent.KEYCODE_SPACE == event.getKeyCode()) {
				content.append(' ');
			} else if (KeyEvent.KEYCODE_NUMPAD_ENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
				content.append('\n');
			} else if (KeyEvent.KEYCODE_DEL == event.getKeyCode()) {
				content.deleteCharAt(content.length() - 1);
			}
		}

		Printf.outDebug(TAG, String.format("%s<<%s", "dispatchKeyEvent", content.charAt(content.length() - 1)));
	}

	public String getContent() {
		return content.toString();
	}

	private void digital(final KeyEvent event) {
	}
}
