/*
 * Declares a subclass of NumberPickerFragment that adds no members.
 */
package app.picker2

import jp.co.melneren.mytoyotaplus.util.picker.NumberPickerFragment

class PickerFragmentA : NumberPickerFragment()
