/* Stand-in for the simulator host (see README.md): a message between stations. */
package org.telmevik.madhoc.messaging;

import org.telmevik.madhoc.network.MobileNode;

/** A message, with the station that sent it and any content. */
public class Message {
  private MobileNode source;

  private Object content;

  public MobileNode getSource() {
    return source;
  }

  public void setSource(MobileNode station) {
    source = station;
  }

  public Object getContent() {
    return content;
  }

  public void setContent(Object anObject) {
    content = anObject;
  }
}
