// Stand-in for the Hyphenate chat SDK (not served by any registry): in-memory, only the members this app calls.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
