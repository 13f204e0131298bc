// Stand-in for the code editor widget of editorkit (com.blacksquircle.ui.editorkit), which no served
// package has: a plain edit text that keeps a history of its text for undo and redo.
package com.blacksquircle.ui.editorkit.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Each edit that changes the text pushes the prior text onto the undo stack and clears redo; undo
 * and redo move texts between the stacks, and the restoring flag keeps their own setText out of
 * the history.
 */
public class TextProcessor extends AppCompatEditText {
    public final List y0 = new ArrayList();
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    private String before;
    private boolean restoring;

    public TextProcessor(Context context) {
        this(context, null);
    }

    public TextProcessor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!restoring && !before.equals(s.toString())) {
                    undoStack.push(before);
                    redoStack.clear();
                }
            }
        });
    }

    /**
     * Shows the text as loaded: the history starts after it.
     */
    public void setTextContent(CharSequence text) {
        setText(text);
        undoStack.clear();
        redoStack.clear();
    }

    private boolean canUndo() {
        return !undoStack.isEmpty();
    }

    private boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (canUndo()) {
            restore(redoStack, undoStack.pop());
        }
    }

    public void redo() {
        if (canRedo()) {
            restore(undoStack, redoStack.pop());
        }
    }

    private void restore(Deque<String> other, String text) {
        other.push(getText().toString());
        restoring = true;
        setText(text);
        restoring = false;
        setSelection(text.length());
    }
}
