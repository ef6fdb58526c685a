/*
 * A chainable SpannableStringBuilder that appends pieces of text with their spans already
 * attached, so one expression can build mixed-style text.
 */
package app.text;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class StyledTextBuilder extends SpannableStringBuilder {

  public StyledTextBuilder appendStyled(String text, Object... spans) {
    SpannableString spannableString = new SpannableString(text);
    // A null or empty spans array appends the text with no styling.
    if (spans != null && spans.length > 0) {
      // - set spans
      for (int i = 0; i < spans.length; i++) {
        // Each span covers the whole piece, from 0 to its length; EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from taking on these spans.
        spannableString.setSpan(spans[i], 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    append(spannableString);
    return this;
  }

  public static StyledTextBuilder create() {
    return new StyledTextBuilder();
  }
}
