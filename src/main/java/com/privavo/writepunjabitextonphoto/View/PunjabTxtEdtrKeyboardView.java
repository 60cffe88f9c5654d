/*
 * Shows an on-screen Gurmukhi keyboard as a view that types into whatever InputConnection it is
 * handed. The constructor inflates the key layout into itself, fills two label tables keyed by key
 * view id, paints the base labels and attaches listeners to every key. A caller supplies the
 * connection through setInputConnection before showKeyboard, which refuses to run without one.
 * handleKeyPress then turns a clicked view into an edit on that connection. The shifted flag and
 * the two tables are the shared state: shift toggles the flag and repaints, and a letter key
 * commits whatever label it currently shows.
 */
package com.privavo.writepunjabitextonphoto.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.privavo.writepunjabitextonphoto.R;

import keyboard.KeyClickListener;
import keyboard.KeyPopupBinder;
import keyboard.KeyRepeatBinder;

import java.util.HashMap;
import java.util.Objects;

/**
 * Holds the key views, the two label tables, and the shift and visibility flags that the static
 * handleKeyPress reads and changes through the instance it is given.
 */
public class PunjabTxtEdtrKeyboardView extends FrameLayout {


        /**
         * Target of every edit. It stays null until setInputConnection runs, and each branch of
         * handleKeyPress dereferences it, so a click before a connection is set throws.
         */
        public InputConnection inputConnection;
        /**
         * Maps a key's view id to its unshifted label. The same ids are the keys of shiftKeyText,
         * so toggling shift relabels the same set of views.
         */
        public HashMap<Integer, String> baseKeyText = new HashMap<>();
        /**
         * Labels shown while shifted. Some values hold more than one character and are committed
         * whole, since handleKeyPress sends the label text as is.
         */
        public HashMap<Integer, String> shiftKeyText = new HashMap<>();
        public Animation showAnimation;
        public Animation hideAnimation;

        /**
         * Selects which table updateKeyLabels reads. It starts false, so the first paint in the
         * constructor shows the base labels.
         */
        public boolean shifted = false;
        /**
         * Guards showKeyboard and hideKeyboard so that repeated calls don't restart an animation.
         */
        public boolean keyboardShown = false;

        public ImageView shiftKey;
        public ImageView backspaceKey;
        public ImageView enterKey;

        public TextView key1;
        public TextView key2;
        public TextView key3;
        public TextView key4;
        public TextView key5;
        public TextView key6;
        public TextView key7;
        public TextView key8;
        public TextView key9;
        public TextView key10;
        public TextView key11;
        public TextView key12;
        public TextView key13;
        public TextView key14;
        public TextView key15;
        public TextView key16;
        public TextView key17;
        public TextView key18;
        public TextView key19;
        public TextView key20;
        public TextView key21;
        public TextView key22;
        public TextView key23;
        public TextView key24;
        public TextView key25;
        public TextView key26;
        public TextView key27;
        public TextView key28;
        public TextView key29;
        public TextView key30;
        public TextView key31;
        public TextView key32;
        public TextView key33;
        public TextView key34;
        public TextView key35;
        public TextView key36;
        public TextView key37;
        public TextView key38;
        public TextView key39;
        public TextView key40;
        public TextView key41;
        public TextView key42;
        public TextView key43;
        public TextView key44;
        public TextView key45;

        /**
         * Two-argument form, used when the view is declared in a layout file. Inflating with
         * attachToRoot true makes the keyboard layout's views children of this view, which is why
         * findViewById on this finds the keys right after.
         */
        public PunjabTxtEdtrKeyboardView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            LayoutInflater.from(getContext()).inflate(R.layout.punjabi_keyboard, this, true);
            shiftKey = findViewById(R.id.ivKeyShift);
            backspaceKey = findViewById(R.id.ivKeyBackspace);
            enterKey = findViewById(R.id.ivKeyEnter);

            key1 = findViewById(R.id.tvKey1);
            key2 = findViewById(R.id.tvKey2);
            key3 = findViewById(R.id.tvKey3);
            key4 = findViewById(R.id.tvKey4);
            key5 = findViewById(R.id.tvKey5);
            key6 = findViewById(R.id.tvKey6);
            key7 = findViewById(R.id.tvKey7);
            key8 = findViewById(R.id.tvKey8);
            key9 = findViewById(R.id.tvKey9);
            key10 = findViewById(R.id.tvKey10);
            key11 = findViewById(R.id.tvKey11);
            key12 = findViewById(R.id.tvKey12);
            key13 = findViewById(R.id.tvKey13);
            key14 = findViewById(R.id.tvKey14);
            key15 = findViewById(R.id.tvKey15);
            key16 = findViewById(R.id.tvKey16);
            key17 = findViewById(R.id.tvKey17);
            key18 = findViewById(R.id.tvKey18);
            key19 = findViewById(R.id.tvKey19);
            key20 = findViewById(R.id.tvKey20);
            key21 = findViewById(R.id.tvKey21);
            key22 = findViewById(R.id.tvKey22);
            key23 = findViewById(R.id.tvKey23);
            key24 = findViewById(R.id.tvKey24);
            key25 = findViewById(R.id.tvKey25);
            key26 = findViewById(R.id.tvKey26);
            key27 = findViewById(R.id.tvKey27);
            key28 = findViewById(R.id.tvKey28);
            key29 = findViewById(R.id.tvKey29);
            key30 = findViewById(R.id.tvKey30);
            key31 = findViewById(R.id.tvKey31);
            key32 = findViewById(R.id.tvKey32);
            key33 = findViewById(R.id.tvKey33);
            key34 = findViewById(R.id.tvKey34);
            key35 = findViewById(R.id.tvKey35);
            key36 = findViewById(R.id.tvKey36);
            key37 = findViewById(R.id.tvKey37);
            key38 = findViewById(R.id.tvKey38);
            key39 = findViewById(R.id.tvKey39);
            key40 = findViewById(R.id.tvKey40);
            key41 = findViewById(R.id.tvKey41);
            key42 = findViewById(R.id.tvKey42);
            key43 = findViewById(R.id.tvKey43);
            key44 = findViewById(R.id.tvKey44);
            key45 = findViewById(R.id.tvKey45);

            // The space key (tvKey42) maps to a space in both tables, so shift never changes what
            // it types.
            baseKeyText.put(R.id.tvKey1, "ੑ");
            baseKeyText.put(R.id.tvKey2, "੧");
            baseKeyText.put(R.id.tvKey3, "੨");
            baseKeyText.put(R.id.tvKey4, "੩");
            baseKeyText.put(R.id.tvKey5, "੪");
            baseKeyText.put(R.id.tvKey6, "੫");
            baseKeyText.put(R.id.tvKey7, "੬");
            baseKeyText.put(R.id.tvKey8, "੭");
            baseKeyText.put(R.id.tvKey9, "੮");
            baseKeyText.put(R.id.tvKey10, "੯");
            baseKeyText.put(R.id.tvKey11, "੦");
            baseKeyText.put(R.id.tvKey12, "ੌ");
            baseKeyText.put(R.id.tvKey13, "ੈ");
            baseKeyText.put(R.id.tvKey14, "ਾ");
            baseKeyText.put(R.id.tvKey15, "ੀ");
            baseKeyText.put(R.id.tvKey16, "ੂ");
            baseKeyText.put(R.id.tvKey17, "ਬ");
            baseKeyText.put(R.id.tvKey18, "ਹ");
            baseKeyText.put(R.id.tvKey19, "ਗ");
            baseKeyText.put(R.id.tvKey20, "ਦ");
            baseKeyText.put(R.id.tvKey21, "ਜ");
            baseKeyText.put(R.id.tvKey22, "ਡ");
            baseKeyText.put(R.id.tvKey23, "ੋ");
            baseKeyText.put(R.id.tvKey24, "ੇ");
            baseKeyText.put(R.id.tvKey25, "੍");
            baseKeyText.put(R.id.tvKey26, "ਿ");
            baseKeyText.put(R.id.tvKey27, "ੁ");
            baseKeyText.put(R.id.tvKey28, "ਪ");
            baseKeyText.put(R.id.tvKey29, "ਰ");
            baseKeyText.put(R.id.tvKey30, "ਕ");
            baseKeyText.put(R.id.tvKey31, "ਤ");
            baseKeyText.put(R.id.tvKey32, "ਚ");
            baseKeyText.put(R.id.tvKey33, "ਟ");
            baseKeyText.put(R.id.tvKey34, "ੜ");
            baseKeyText.put(R.id.tvKey35, "ਂ");
            baseKeyText.put(R.id.tvKey36, "ਮ");
            baseKeyText.put(R.id.tvKey37, "ਨ");
            baseKeyText.put(R.id.tvKey38, "ਵ");
            baseKeyText.put(R.id.tvKey39, "ਲ");
            baseKeyText.put(R.id.tvKey40, "ਸ");
            baseKeyText.put(R.id.tvKey41, "ਯ");
            baseKeyText.put(R.id.tvKey42, " ");
            baseKeyText.put(R.id.tvKey43, "਼");
            baseKeyText.put(R.id.tvKey44, "ੜ");
            baseKeyText.put(R.id.tvKey45, "₹");

            shiftKeyText.put(R.id.tvKey1, "ੳ");
            shiftKeyText.put(R.id.tvKey2, "\u0a72");
            shiftKeyText.put(R.id.tvKey3, "ਔ");
            shiftKeyText.put(R.id.tvKey4, "ਐ");
            shiftKeyText.put(R.id.tvKey5, "ਆ");
            shiftKeyText.put(R.id.tvKey6, "ਈ");
            shiftKeyText.put(R.id.tvKey7, "ਊ");
            shiftKeyText.put(R.id.tvKey8, "ਭ");
            shiftKeyText.put(R.id.tvKey9, "ਙ");
            shiftKeyText.put(R.id.tvKey10, "ਘ");
            shiftKeyText.put(R.id.tvKey11, "ਧ");
            shiftKeyText.put(R.id.tvKey12, "ਝ");
            shiftKeyText.put(R.id.tvKey13, "ਢ");
            shiftKeyText.put(R.id.tvKey14, "ਞ");
            shiftKeyText.put(R.id.tvKey15, "ਓ");
            shiftKeyText.put(R.id.tvKey16, "ਏ");
            shiftKeyText.put(R.id.tvKey17, "ਅ");
            shiftKeyText.put(R.id.tvKey18, "ਇ");
            shiftKeyText.put(R.id.tvKey19, "ਇ");
            shiftKeyText.put(R.id.tvKey20, "ਉ");
            shiftKeyText.put(R.id.tvKey21, "ਫ");
            shiftKeyText.put(R.id.tvKey22, "ੜ");
            shiftKeyText.put(R.id.tvKey23, "ਖ");
            shiftKeyText.put(R.id.tvKey24, "ਥ");
            shiftKeyText.put(R.id.tvKey25, "ਛ");
            shiftKeyText.put(R.id.tvKey26, "ਠ");
            shiftKeyText.put(R.id.tvKey27, "ੜ੍ਹ");
            shiftKeyText.put(R.id.tvKey28, "\u0a70");
            shiftKeyText.put(R.id.tvKey29, "ਣ");
            shiftKeyText.put(R.id.tvKey30, "\u0a74");
            shiftKeyText.put(R.id.tvKey31, "\u0a33");
            shiftKeyText.put(R.id.tvKey32, "\u0a36");
            shiftKeyText.put(R.id.tvKey33, "॥");
            shiftKeyText.put(R.id.tvKey34, "।");
            shiftKeyText.put(R.id.tvKey35, "੍ਰ");
            shiftKeyText.put(R.id.tvKey36, "\u0a59");
            shiftKeyText.put(R.id.tvKey37, "\u0a5a");
            shiftKeyText.put(R.id.tvKey38, "\u0a5b");
            shiftKeyText.put(R.id.tvKey39, "-");
            shiftKeyText.put(R.id.tvKey40, "\u0a5e");
            shiftKeyText.put(R.id.tvKey41, "ਃ");
            shiftKeyText.put(R.id.tvKey42, " ");
            shiftKeyText.put(R.id.tvKey43, "ਁ");
            shiftKeyText.put(R.id.tvKey44, "ੵ");
            shiftKeyText.put(R.id.tvKey45, ",");


            // Must come after both tables are filled and the key fields are found. It overwrites
            // whatever text the layout gave the keys.
            updateKeyLabels();

            // Shift, backspace and enter are ImageViews and carry no label, so handleKeyPress
            // matches them by id instead of reading their text.
            shiftKey.setOnClickListener(new KeyClickListener(this, 0));
            backspaceKey.setOnClickListener(new KeyClickListener(this, 5));
            enterKey.setOnClickListener(new KeyClickListener(this, 11));

            // The letter keys are wired through the two binder helpers with the numbers passed as
            // given. key45 is the only letter key given a plain click listener.
            KeyRepeatBinder.bind(this, 16, key1);
            KeyPopupBinder.bind(this, 21, key2);
            KeyRepeatBinder.bind(this, 21, key3);
            KeyPopupBinder.bind(this, 22, key4);
            KeyRepeatBinder.bind(this, 22, key5);
            KeyPopupBinder.bind(this, 23, key6);
            KeyRepeatBinder.bind(this, 23, key7);
            KeyRepeatBinder.bind(this, 0, key8);
            KeyPopupBinder.bind(this, 1, key9);
            KeyRepeatBinder.bind(this, 1, key10);
            KeyPopupBinder.bind(this, 2, key11);
            KeyRepeatBinder.bind(this, 2, key12);
            KeyPopupBinder.bind(this, 3, key13);
            KeyRepeatBinder.bind(this, 3, key14);
            KeyPopupBinder.bind(this, 4, key15);
            KeyRepeatBinder.bind(this, 4, key16);
            KeyPopupBinder.bind(this, 5, key17);
            KeyPopupBinder.bind(this, 6, key18);
            KeyRepeatBinder.bind(this, 6, key19);
            KeyPopupBinder.bind(this, 7, key20);
            KeyRepeatBinder.bind(this, 7, key21);
            KeyPopupBinder.bind(this, 8, key22);
            KeyRepeatBinder.bind(this, 8, key23);
            KeyPopupBinder.bind(this, 9, key24);
            KeyRepeatBinder.bind(this, 9, key25);
            KeyPopupBinder.bind(this, 10, key26);
            KeyRepeatBinder.bind(this, 10, key27);
            KeyRepeatBinder.bind(this, 11, key28);
            KeyPopupBinder.bind(this, 12, key29);
            KeyRepeatBinder.bind(this, 12, key30);
            KeyPopupBinder.bind(this, 13, key31);
            KeyRepeatBinder.bind(this, 13, key32);
            KeyPopupBinder.bind(this, 14, key33);
            KeyRepeatBinder.bind(this, 14, key34);
            KeyPopupBinder.bind(this, 15, key35);
            KeyRepeatBinder.bind(this, 15, key36);
            KeyPopupBinder.bind(this, 16, key37);
            KeyPopupBinder.bind(this, 17, key38);
            KeyRepeatBinder.bind(this, 17, key39);
            KeyPopupBinder.bind(this, 18, key40);
            KeyRepeatBinder.bind(this, 18, key41);
            KeyPopupBinder.bind(this, 19, key42);
            KeyRepeatBinder.bind(this, 19, key43);
            KeyPopupBinder.bind(this, 20, key44);
            key45.setOnClickListener(new KeyClickListener(this, 20));

            // Loaded once and reused by every show and hide call.
            showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_show);
            hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_hide);
        }

        /**
         * Stores the connection without checking it. It can be replaced at any time, and later
         * presses go to the new connection.
         */
        public void setInputConnection(InputConnection inputConnection) {
            this.inputConnection = inputConnection;
        }

        /**
         * Plays the show animation and sets the flag; it does not change the view's visibility
         * itself. The connection is checked before the shown flag, so calling it without a
         * connection throws even if the keyboard is already marked shown.
         */
        public void showKeyboard() throws Exception {

            if (inputConnection == null) {
                throw new Exception("Input Connection Is Null");
            }

            if (keyboardShown) {
                return;
            }
            // Cancels any hide animation still running, so the show starts from its first frame.
            clearAnimation();
            startAnimation(showAnimation);
            keyboardShown = true;
        }

        /**
         * Needs no connection, unlike showKeyboard. A call while already hidden does nothing.
         */
        public void hideKeyboard() {
            if (!keyboardShown) {
                return;
            }
            // Clears a show animation that may still be playing before the hide starts; the flag
            // flips at once, not when the animation ends.
            clearAnimation();
            startAnimation(hideAnimation);
            keyboardShown = false;
        }


        // Sets every key's label from the shifted or the base map
        public final void updateKeyLabels() {
            // Each lookup sits in its own try. An id with no view (findViewById returns null) or a
            // view that isn't a TextView only logs a stack trace, and the other keys are still
            // relabelled.
            if (shifted) {
                for (Integer key : shiftKeyText.keySet()) {
                    try {
                        ((TextView)findViewById(key)).setText(shiftKeyText.get(key));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                for (Integer key : baseKeyText.keySet()) {
                    try {
                        ((TextView)findViewById(key)).setText(baseKeyText.get(key));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Backspace, enter and shift are handled specially; any other key commits its label
        public static void handleKeyPress(PunjabTxtEdtrKeyboardView view, View v) {
            // Fails fast with NullPointerException when no keyboard instance is passed.
            Objects.requireNonNull(view);
            switch (v.getId()) {
                case R.id.ivKeyBackspace:
                    // TextUtils.isEmpty treats null and "" alike, so a null selection also takes
                    // the delete path. With no selection, deleteSurroundingText(1, 0) removes one
                    // character before the cursor and none after. With a selection, committing ""
                    // replaces the selected text with nothing, leaving the cursor where the
                    // selection began.
                    if (TextUtils.isEmpty(view.inputConnection.getSelectedText(0))) {
                        view.inputConnection.deleteSurroundingText(1, 0);
                    } else {
                        view.inputConnection.commitText("", 1);
                    }
                    break;
                case R.id.ivKeyEnter:
                    // Enter commits a newline as text rather than sending a key event.
                    view.inputConnection.commitText("\n", 1);
                    break;
                case R.id.ivKeyShift:
                    // Toggles and repaints in one step, so one press flips every label. For
                    // example, tvKey1 shows its base label, then its shifted label after one
                    // shift, then the base label again after a second shift.
                    view.shifted = !view.shifted;
                    view.updateKeyLabels();
                    break;
                default:
                    // Any other id is treated as a text key. The label is read at press time, so
                    // the committed text follows the current shift state, and newCursorPosition 1
                    // leaves the cursor after it.
                    TextView textView = (TextView) v;
                    view.inputConnection.commitText(textView.getText().toString(), 1);
                    break;

            }
        }
    }
