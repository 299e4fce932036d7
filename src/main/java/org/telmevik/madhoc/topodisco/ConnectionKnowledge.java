package org.telmevik.madhoc.topodisco;

import org.telmevik.madhoc.intelligence.Knowledge;
import org.telmevik.madhoc.network.Connection;

/**
 * A ConnectionKnowledge stores the knowledge of a station about a connection
 * existing in the network it knows.
 * <p>
 * A connection knowledge is eligible to be suppressed from memory of its owner
 * if it gets too old, i.e if the current simulated time is greater than the
 * creation date + {@link #getValidityDuration valid duration}.
 */
public class ConnectionKnowledge extends Knowledge {
  private Connection connection;

  public ConnectionKnowledge() {
    // Every constructor goes through here, so each knowledge starts with a validity duration of 2.
    setValidityDuration(2);
  }

  /**
   * Creates a ConnectionKnowledge about the given Connection.
   * 
   * @param aConnection
   *            Connection to be added to a station memory
   */
  public ConnectionKnowledge(Connection aConnection) {
    this();
    connection = aConnection;
  }

  /**
   * Returns a new ConnectionKnowledge about the same connection.
   * 
   * @see java.lang.Object#clone()
   */
  @Override
  public Object clone() {
    // Built through the no-arg constructor, so the copy does not take the original's creation date
    // or validity duration. The creation date is then copied, and the connection reference shared.
    ConnectionKnowledge knowledge = new ConnectionKnowledge();
    knowledge.connection = connection;
    knowledge.setCreationDate(getCreationDate());
    return knowledge;
  }

  /** Return the owned Connection */
  public Connection getConnection() {
    return connection;
  }

  /**
   * Return the size of this ConnectionKnowledge: the size of the knowledge plus
   * 4 bytes for the reference to the connection.
   */
  @Override
  public int getSizeInBytes() {
    return super.getSizeInBytes() + 4;
  }

}
