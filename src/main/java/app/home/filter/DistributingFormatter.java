/*
 * Joins a label with a distributing record's string form; a null record appends "null".
 */
package app.home.filter;

import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing;

public final class DistributingFormatter {
    public static String formatDistributing(String label, DATA311_Distributing distributing) {
        return label + distributing;
    }
}
