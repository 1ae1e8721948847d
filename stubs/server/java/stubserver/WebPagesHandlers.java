// Stand-in for the backend, used by the tests and the README's start command: the web pages that messages link to.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * The pages that the link previews of messages fetch (the OpenGraph parser stand-in asks the stub
 * server for every page, with the page's own host in the Host header). The seed's "webPages" holds
 * them by host and path: a title, a text and, for a page that has some, its OpenGraph data ("og":
 * title, description, image), which the page's head carries as og: meta tags.
 */
final class WebPagesHandlers {

    private final State state;

    private WebPagesHandlers(State state) {
        this.state = state;
    }

    static void register(Router r, State s) {
        WebPagesHandlers h = new WebPagesHandlers(s);
        for (String address : s.object("webPages").keySet()) {
            if (!address.startsWith("_")) {
                r.get(address.substring(address.indexOf('/')), h::page);
            }
        }
    }

    private Router.Reply page(Router.Request req) {
        String host = String.valueOf(req.header("Host")).replaceAll(":\\d+$", "");
        JsonElement found = state.object("webPages").get(host + req.path);
        if (found == null) {
            throw new Router.Failure(404, "not-found", "Not found", "No page at " + host + req.path + ".");
        }
        JsonObject page = found.getAsJsonObject();
        String title = escape(page.get("title").getAsString());
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><title>").append(title).append("</title>\n");
        if (page.has("og")) {
            for (Map.Entry<String, JsonElement> tag : page.getAsJsonObject("og").entrySet()) {
                html.append("<meta property=\"og:").append(tag.getKey()).append("\" content=\"")
                        .append(escape(tag.getValue().getAsString())).append("\">\n");
            }
        }
        html.append("</head><body><h1>").append(title).append("</h1><p>").append(escape(page.get("text").getAsString()))
                .append("</p></body></html>\n");
        return new Router.Reply(200, new JsonPrimitive(html.toString()), "text/html; charset=ISO-8859-1");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
