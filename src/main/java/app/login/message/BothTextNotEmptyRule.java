package app.login.message;

import app.transform2.Converter;
import kotlin.Pair;

/**
 * Whether the reference link of the message before login shows: both texts of the pair (the
 * reference title and URL) hold at least one character. Taken out of the converter class that R8 had
 * merged for many view models (its case 12, BOTH_TEXT_NOT_EMPTY).
 */
public final class BothTextNotEmptyRule implements Converter<Object, Boolean> {
    public static final BothTextNotEmptyRule INSTANCE = new BothTextNotEmptyRule();

    @Override
    public Boolean convert(Object obj) {
        boolean z;
        Pair pair25 = (Pair) obj;
        CharSequence firstText = (CharSequence) pair25.getFirst();
        // A null and an empty text are treated alike, so both texts need at least one
        // character.
        if (firstText != null && firstText.length() != 0) {
            CharSequence secondText = (CharSequence) pair25.getSecond();
            if (secondText != null && secondText.length() != 0) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }
}
