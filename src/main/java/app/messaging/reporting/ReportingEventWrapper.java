/*
 * Holds one messaging client event in a final field set at construction.
 */
package app.messaging.reporting;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ReportingEventWrapper {
  public final MessagingClientEvent event;

  public ReportingEventWrapper(MessagingClientEvent event) {
    this.event = event;
  }
}
