/*
 * Joins context, exception text, separator and suffix into one string, where a null part becomes
 * "null".
 */
package app.repository.async;

public final class LogMessageBuilder {
    
/**
 * エラーログメッセージを構築します
 */
public static String buildMessage(String context, Throwable exception, String separator, String suffix) {
    return context + exception + separator + suffix;
}
}
