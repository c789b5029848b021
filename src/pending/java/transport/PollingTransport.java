/*
 * Builds HTTP polling requests from the transport's connection fields. It assembles a URL from
 * scheme, host, port, path and a query map, copies method, body and call factory from a Presenter,
 * and routes the request's header events back to the transport through HeaderListener.
 */
package transport;

import app.coroutines2.Presenter;

import http.CallFactory;

import io.socket.engineio.client.l_2;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.Timestamp;

public final class PollingTransport extends Transport
{
	public static final Logger logger = Logger.getLogger(PollingTransport.class.getName());
	public static final boolean fineEnabled = logger.isLoggable(Level.FINE);

	public final ChatFragmentBinding createRequest( Presenter query )
	{
		if( query == null )
			query = new Presenter();

		// A null map falls back to an empty one, so the query holds at most the timestamp entry.
		Map map = this.d;
		if( map == null )
			map = new HashMap();

		String scheme;
		if( e )
			scheme = "https";
		else
			scheme = "http";

		if( f )
			map.put( j, Timestamp.generate() );

		String queryString = com.bumptech.glide.c_2.m( map );
		int port = this.g;

		// https on 8443 gives ":8443", while https on 443, http on 80 or any port of zero or less
		// adds nothing.
		String portPart;

		// is this a default port for https or http?
		if( port <= 0 || ( "https".equals( scheme ) && port == 443 ) || ( "http".equals( scheme ) && port == 80 ))
			portPart = "";
		else
			portPart = ":" + port;

		if( queryString.length() > 0 )
			queryString = "?" + queryString;

		String ip = this.i;
		boolean containsColon = ip.contains( ":" );

		// IPv6 hosts are wrapped in brackets
		if( containsColon )
			ip = "[" + ip + "]";

		query.url = scheme + "://" + ip + portPart + this.h + queryString;

		query.callFactory = this.m;
		ChatFragmentBinding request = new ChatFragmentBinding( 15 );

		String method = ( String ) query.method;
		// Falls back to GET when the Presenter sets no method.
		if( method == null )
			method = "GET";

		request.method = method;
		request.url = ( String ) query.url;
		request.data = ( String ) query.data;
		request.callFactory = ( CallFactory ) query.callFactory;

		// The request's requestHeaders event returns to this transport as its own event, and
		// responseHeaders is handed to the event thread.
		request.on( "requestHeaders", new HeaderListener( this, 1 ));
		request.on( "responseHeaders", new HeaderListener( this, 0 ));
		return request;
	}

	public PollingTransport( l_2 options )
	{
		super( options );
	}
}
