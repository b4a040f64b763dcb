/*
 * Channel credentials whose withoutBearerTokens returns this same instance.
 */
package unnamed;

import io.grpc.ChannelCredentials;

public final class PlainChannelCredentials extends ChannelCredentials {
  @Override
  public ChannelCredentials withoutBearerTokens() {
    return this;
  }
}
