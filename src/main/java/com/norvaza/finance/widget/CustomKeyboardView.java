/*
 * Builds an on-screen keyboard with a numeric panel and a QWERTY letter panel, and turns taps into
 * calls on one KeyboardListener. The constructors inflate the layout and wire every key in
 * initViews. Each key's action is chosen by its child index within its row, so reordering children
 * in the layout changes what a key sends. Letter keys read the shared uppercase flag at tap time,
 * and the case key flips it. Hosts register a listener with setOnClickKeyListener and call
 * showNumberKeyboard to reveal the view; the hide keys set the whole view to GONE.
 */
package com.norvaza.finance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norvaza.finance.R;

public class CustomKeyboardView extends FrameLayout {

    /**
     * Row containers are resolved from the inflated layout in initViews and stay null until then;
     * the order of their children defines the key mapping.
     */
    LinearLayout numberLeftRow;
    LinearLayout numberRightRow;
    LinearLayout numberFirstRow;
    LinearLayout numberSecondRow;
    LinearLayout numberThirdRow;
    LinearLayout numberFourthRow;
    LinearLayout letterFirstRow;
    LinearLayout letterSecondRow;
    LinearLayout letterThirdRow;
    LinearLayout letterFourthRow;
    /**
     * Only one of the two panels is meant to show at a time; the switch keys and
     * showNumberKeyboard toggle them as a pair.
     */
    LinearLayout numberPanel;
    LinearLayout letterPanel;
    /**
     * Shows the case state; the case key swaps its drawable just before flipping uppercase.
     */
    ImageView changeCaseIcon;

    private void initViews() {
        // Inflated without attaching so it can be added with the MATCH_PARENT params below, which
        // replace any params the layout root declares; the findViewById calls that follow only
        // find these views after this addView.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_keyboard, this, false);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(layout, layoutParams);
        // number
        numberLeftRow = findViewById(R.id.ll_number_left);
        numberRightRow = findViewById(R.id.ll_number_right);
        numberFirstRow = findViewById(R.id.ll_number_first);
        numberSecondRow = findViewById(R.id.ll_number_second);
        numberThirdRow = findViewById(R.id.ll_number_third);
        numberFourthRow = findViewById(R.id.ll_number_four);
        // letter
        letterFirstRow = findViewById(R.id.ll_letter_first);
        letterSecondRow = findViewById(R.id.ll_letter_second);
        letterThirdRow = findViewById(R.id.ll_letter_third);
        letterFourthRow = findViewById(R.id.ll_letter_four);
        // panel
        numberPanel = findViewById(R.id.ll_number);
        letterPanel = findViewById(R.id.ll_letter);
        // change case
        changeCaseIcon = findViewById(R.id.iv_change);

        // init listener
        for (int i = 0; i < numberLeftRow.getChildCount(); i++) {
            // Copied into a final local so each anonymous listener captures its own index rather
            // than the changing loop variable.
            final int position = i;
            numberLeftRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            keyListener.onInput("600");
                        } else if (position == 2) {
                            keyListener.onInput("601");
                        } else if (position == 4) {
                            keyListener.onInput("000");
                        } else if (position == 6) {
                            keyListener.onInput("300");
                        } else if (position == 8){
                            keyListener.onInput("002");
                        }
                    }
                }
            });
        }

        // Digit rows map indexes 0 to 2 to consecutive digits, here 1 to 3, with index 3 asking
        // the listener to delete.
        for (int i = 0; i < numberFirstRow.getChildCount(); i++) {
            final int position = i;
            numberFirstRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            keyListener.onInput("1");
                        } else if (position == 1) {
                            keyListener.onInput("2");
                        } else if (position == 2) {
                            keyListener.onInput("3");
                        } else if (position == 3) {
                            keyListener.onDelete();
                        }
                    }
                }
            });
        }
        // Indexes 0 to 2 give 4 to 6; index 3 hides the keyboard.
        for (int i = 0; i < numberSecondRow.getChildCount(); i++) {
            final int position = i;
            numberSecondRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            keyListener.onInput("4");
                        } else if (position == 1) {
                            keyListener.onInput("5");
                        } else if (position == 2) {
                            keyListener.onInput("6");
                        } else if (position == 3) {
                            // Hides the keyboard view itself rather than a panel, so the parent
                            // reclaims its space and showNumberKeyboard is needed to bring it
                            // back.
                            CustomKeyboardView.this.setVisibility(GONE);
                        }
                    }
                }
            });
        }
        // Indexes 0 to 2 give 7 to 9; index 3 clears.
        for (int i = 0; i < numberThirdRow.getChildCount(); i++) {
            final int position = i;
            numberThirdRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            keyListener.onInput("7");
                        } else if (position == 1) {
                            keyListener.onInput("8");
                        } else if (position == 2) {
                            keyListener.onInput("9");
                        } else if (position == 3) {
                            // Clearing is left entirely to the listener; the keyboard keeps no
                            // text of its own.
                            keyListener.clear();
                        }
                    }
                }
            });
        }
        // Bottom row: index 0 switches to the letter panel, 1 confirms, 2 sends zero and 3 hides
        // the keyboard.
        for (int i = 0; i < numberFourthRow.getChildCount(); i++) {
            final int position = i;
            numberFourthRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            // switch to letter panel
                            numberPanel.setVisibility(GONE);
                            // Both visibilities change together so exactly one panel shows; the
                            // case flag is untouched, so letters resume in whatever case was last
                            // chosen.
                            letterPanel.setVisibility(VISIBLE);
                        } else if (position == 1) {
                            // Confirm only notifies the listener; the keyboard stays visible, and
                            // hiding is left to the host or the hide keys.
                            keyListener.onConfirm();
                        } else if (position == 2) {
                            keyListener.onInput("0");
                        } else if (position == 3) {
                            CustomKeyboardView.this.setVisibility(GONE);
                        }
                    }
                }
            });
        }
        // Letter rows follow QWERTY order. Each key reads uppercase when tapped, so after a case
        // toggle the same listeners send the new case without being rebuilt; for example index 2
        // sends "E" while uppercase is true and "e" after one tap of the case key.
        for (int i = 0; i < letterFirstRow.getChildCount(); i++) {
            final int position = i;
            letterFirstRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            if (uppercase) {
                                keyListener.onInput("Q");
                            } else {
                                keyListener.onInput("q");
                            }
                        } else if (position == 1) {
                            if (uppercase) {
                                keyListener.onInput("W");
                            } else {
                                keyListener.onInput("w");
                            }
                        } else if (position == 2) {
                            if (uppercase) {
                                keyListener.onInput("E");
                            } else {
                                keyListener.onInput("e");
                            }
                        } else if (position == 3) {
                            if (uppercase) {
                                keyListener.onInput("R");
                            } else {
                                keyListener.onInput("r");
                            }
                        } else if (position == 4) {
                            if (uppercase) {
                                keyListener.onInput("T");
                            } else {
                                keyListener.onInput("t");
                            }
                        } else if (position == 5) {
                            if (uppercase) {
                                keyListener.onInput("Y");
                            } else {
                                keyListener.onInput("y");
                            }
                        } else if (position == 6) {
                            if (uppercase) {
                                keyListener.onInput("U");
                            } else {
                                keyListener.onInput("u");
                            }
                        } else if (position == 7) {
                            if (uppercase) {
                                keyListener.onInput("I");
                            } else {
                                keyListener.onInput("i");
                            }
                        } else if (position == 8) {
                            if (uppercase) {
                                keyListener.onInput("O");
                            } else {
                                keyListener.onInput("o");
                            }
                        } else if (position == 9) {
                            if (uppercase) {
                                keyListener.onInput("P");
                            } else {
                                keyListener.onInput("p");
                            }
                        }
                    }
                }
            });
        }
        // Home row A to L sits at indexes 0 to 8; any later child sends nothing.
        for (int i = 0; i < letterSecondRow.getChildCount(); i++) {
            final int position = i;
            letterSecondRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            if (uppercase) {
                                keyListener.onInput("A");
                            } else {
                                keyListener.onInput("a");
                            }
                        } else if (position == 1) {
                            if (uppercase) {
                                keyListener.onInput("S");
                            } else {
                                keyListener.onInput("s");
                            }
                        } else if (position == 2) {
                            if (uppercase) {
                                keyListener.onInput("D");
                            } else {
                                keyListener.onInput("d");
                            }
                        } else if (position == 3) {
                            if (uppercase) {
                                keyListener.onInput("F");
                            } else {
                                keyListener.onInput("f");
                            }
                        } else if (position == 4) {
                            if (uppercase) {
                                keyListener.onInput("G");
                            } else {
                                keyListener.onInput("g");
                            }
                        } else if (position == 5) {
                            if (uppercase) {
                                keyListener.onInput("H");
                            } else {
                                keyListener.onInput("h");
                            }
                        } else if (position == 6) {
                            if (uppercase) {
                                keyListener.onInput("J");
                            } else {
                                keyListener.onInput("j");
                            }
                        } else if (position == 7) {
                            if (uppercase) {
                                keyListener.onInput("K");
                            } else {
                                keyListener.onInput("k");
                            }
                        } else if (position == 8) {
                            if (uppercase) {
                                keyListener.onInput("L");
                            } else {
                                keyListener.onInput("l");
                            }
                        }
                    }
                }
            });
        }
        // Index 0 is the case key and index 8 deletes, so Z to M sit at indexes 1 to 7.
        for (int i = 0; i < letterThirdRow.getChildCount(); i++) {
            final int position = i;
            letterThirdRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            // change case
                            if (uppercase) {
                                // The icon is set before the flag flips, so it shows the state
                                // being entered: from the initial true, one tap shows lower_case
                                // and leaves uppercase false, and a second tap shows caps and
                                // restores true.
                                changeCaseIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.lower_case));
                            } else {
                                changeCaseIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.caps));
                            }
                            uppercase = !uppercase;
                        } else if (position == 1) {
                            if (uppercase) {
                                keyListener.onInput("Z");
                            } else {
                                keyListener.onInput("z");
                            }
                        } else if (position == 2) {
                            if (uppercase) {
                                keyListener.onInput("X");
                            } else {
                                keyListener.onInput("x");
                            }
                        } else if (position == 3) {
                            if (uppercase) {
                                keyListener.onInput("C");
                            } else {
                                keyListener.onInput("c");
                            }
                        } else if (position == 4) {
                            if (uppercase) {
                                keyListener.onInput("V");
                            } else {
                                keyListener.onInput("v");
                            }
                        } else if (position == 5) {
                            if (uppercase) {
                                keyListener.onInput("B");
                            } else {
                                keyListener.onInput("b");
                            }
                        } else if (position == 6) {
                            if (uppercase) {
                                keyListener.onInput("N");
                            } else {
                                keyListener.onInput("n");
                            }
                        } else if (position == 7) {
                            if (uppercase) {
                                keyListener.onInput("M");
                            } else {
                                keyListener.onInput("m");
                            }
                        } else if (position == 8) {
                            // Calls the same onDelete as the delete key on the number panel.
                            keyListener.onDelete();
                        }
                    }
                }
            });
        }
        // Mirrors the number panel's bottom row: index 0 returns to numbers, 1 confirms, 2 sends a
        // space and 3 hides.
        for (int i = 0; i < letterFourthRow.getChildCount(); i++) {
            final int position = i;
            letterFourthRow.getChildAt(position).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keyListener != null) {
                        if (position == 0) {
                            // switch to number panel
                            letterPanel.setVisibility(GONE);
                            numberPanel.setVisibility(VISIBLE);
                        } else if (position == 1) {
                            keyListener.onConfirm();
                        } else if (position == 2) {
                            // The space goes through onInput as a one-character string, like any
                            // letter.
                            keyListener.onInput(" ");
                        } else if (position == 3) {
                            CustomKeyboardView.this.setVisibility(GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reveals the keyboard and resets to the number panel even if the letter panel was last shown;
     * the uppercase flag keeps its last value.
     */
    public void showNumberKeyboard() {
        setVisibility(VISIBLE);
        numberPanel.setVisibility(VISIBLE);
        letterPanel.setVisibility(GONE);
    }

    public CustomKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and key wiring run once on every creation
     * path. Field initializers such as uppercase have already run by the time initViews is
     * reached, because they execute right after super returns.
     */
    public CustomKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initState();
    }

    private void initState() {

    }

    /**
     * Callback surface for key presses: onInput receives the text of one key, a single character
     * for digit, letter and space keys but three characters for the left-column keys.
     */
    public interface KeyboardListener {
        void onConfirm();
        void onInput(String value);
        void onDelete();
        void clear();
    }

    /**
     * Starts true, so letters come out uppercase and the first tap of the case key switches to
     * lowercase.
     */
    private boolean uppercase = true;
    /**
     * Null until setOnClickKeyListener is called; while null, every key, including panel switching
     * and hiding, is inert.
     */
    private KeyboardListener keyListener;

    /**
     * Replaces any earlier listener; passing null makes all keys inert again.
     */
    public void setOnClickKeyListener(KeyboardListener listener) {
        keyListener = listener;
    }
}
