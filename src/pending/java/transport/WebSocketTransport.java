/*
 * Runs the transport over a websocket. g1 opens the connection: it emits "requestHeaders" so
 * listeners can fill a case-insensitive header map, builds a ws or wss URL in the same way as the
 * polling transport, and gives the request and a TransportListener to the HTTP client. h1 encodes
 * packets with a shared countdown and a kind 1 ActionTask that later emits "drain". f1 closes with
 * code 1000 and drops the connection.
 */
package transport;

import androidx.compose.ui.text.q_2;

import encode.PacketCallback;

import http.HttpClient;
import okhttp3.Request;

import io.socket.engineio.client.Transport$ReadyState;
import io.socket.engineio.client.l_2;
import io.socket.engineio.client.m_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Logger;

import parser.Packet;
import parser.PacketParser;

import util.Timestamp;

import ws.WebSocketConnection;

public final class WebSocketTransport extends m_2
{
	public static final Logger logger = Logger.getLogger(PollingTransport.class.getName());
	public WebSocketConnection connection;

	@Override
	public final void f1()
	{
		if( this.connection != null )
		{
			int normalClosure = 1000;

			this.connection.close( normalClosure, "" );

			// Cleared so that a second f1 call does nothing.
			this.connection =
					null;
		}
	}

	@Override
	public final void g1()
	{
		Object[] objArray = new Object[1];
		// Listeners get this map through the emit and may add entries; because keys compare
		// without case, names that differ only in case share one entry.
		TreeMap headers = new TreeMap( String.CASE_INSENSITIVE_ORDER );
		objArray[0] = headers;
		this.emit( "requestHeaders", objArray );

		q_2 builder = new q_2( 10 );
		Map map_holdpredef = this.d;
		if( map_holdpredef == null )
			map_holdpredef = new HashMap();

		String scheme;
		if( e )
			scheme = "wss";
		else
			scheme = "ws";

		String port_2;
		int port = this.g;

		// the default port of the scheme is left out of the URL
		if( port <= 0 || ( "wss".equals( scheme ) && port == 443 ) || ( "ws".equals( scheme ) && port == 80 ))
			port_2 = "";
		else
			port_2 = ":" + port;

		if( f )
			map_holdpredef.put( j, Timestamp.generate() );

		String query_stringified = com.bumptech.glide.c_2.m( map_holdpredef );
		if( query_stringified.length() > 0 )
			query_stringified = "?" + query_stringified;

		String ip = this.i;
		boolean containsColon = ip.contains( ":" );

		// IPv6 hosts are wrapped in brackets
		if( containsColon )
			ip = "[" + ip + "]";

		builder.n0( scheme + "://" + ip + port_2 + h + query_stringified );

		// Each value in a header's list becomes its own header, so a multi-valued header is sent
		// once per value.
		for( Map.Entry entry : (Set<Map.Entry>) headers.entrySet() )
		{
			for( String item : (List<String>) entry.getValue() )
			{
				builder.y( (String) entry.getKey(), item );
			}
		}
		Request request = new Request( builder );
		TransportListener transportListener =
				new TransportListener(this);
		// Stored so that f1 can later close this connection.
		this.connection = ((HttpClient) l).newWebSocket( request, transportListener );
	}

	@Override
	public final void h1( Packet[] packets )
	{
		// Cleared for the length of the write; the ActionTask chain sets it again just before
		// emitting drain.
		this.b = false;
		ActionTask done = new ActionTask( 1, this );

		int count = packets.length;
		// A one-element array, so every PacketCallback shares the same count, which starts at
		// packets.length.
		int[] nin = new int[1];
		nin[0] = count;
		for( Packet packet : packets )
		{
			// Encoding stops as soon as the state is neither OPENING nor OPEN, and the packets
			// left over are skipped.
			if( k != Transport$ReadyState.OPENING && k != Transport$ReadyState.OPEN )
				break;

			PacketParser.encodePacket( packet, new PacketCallback( this, nin, done, 13 ));
		}
	}

	public WebSocketTransport( l_2 options )
	{
		super( options );
	}
}
