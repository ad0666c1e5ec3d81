/*
 * Stand-in for the shop's web service (webservice1.asmx), which can't be had here. It keeps one
 * cart in memory, seeded from stubs/cart.json, answers the app's form posts on loopback and
 * changes that cart for real. Replies carry Status HTTP_SUCCESS or HTTP_FAIL and a Message.
 */
package shopservice;

import com.galrivan.TamDucService.common.interfaces.Statics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ShopService {
    private static final String PATH = "/webservice1.asmx/";
    private final JsonObject cart;
    private final HttpServer server;

    /** Starts on a free loopback port with the cart of seedFile. */
    public ShopService(String seedFile) throws IOException {
        cart = JsonParser.parseString(Files.readString(Paths.get(seedFile))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** The value for the app's shop.server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        JsonObject reply;
        synchronized (cart) {
            reply = answer(exchange.getRequestURI().getPath().substring(PATH.length()), form);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonObject answer(String call, Map<String, String> form) {
        JsonArray shops = cart.getAsJsonArray("ListProduct");
        JsonObject shop = find(shops, "OrderShopID", form.get("OrderShopID"));
        JsonObject product = null;
        for (JsonElement s : shops) {
            product = product != null ? product : find(s.getAsJsonObject().getAsJsonArray("ListProduct"), "OrderTempID", form.get("OrderTempID"));
        }
        switch (call) {
            case "GetAllCart":
                return reply(cart.deepCopy(), true, "");
            case "UpdateFeeCheck":
                return setCheck(shop, "IsCheckProduct", form.get("chk"));
            case "UpdateFeePacked":
                return setCheck(shop, "IsCheckPacked", form.get("chk"));
            case "UpdateFastDelivery":
                return setCheck(shop, "IsCheckFastDelivery", form.get("chk"));
            case "UpdateShopNote":
                if (shop == null) {
                    return reply(new JsonObject(), false, "Shop not found");
                }
                shop.addProperty("Note", form.get("Note"));
                return reply(new JsonObject(), true, "Shop note saved");
            case "UpdateNote":
                if (product == null) {
                    return reply(new JsonObject(), false, "Product not found");
                }
                product.addProperty("Brand", form.get("Note"));
                return reply(new JsonObject(), true, "Note saved");
            case "UpdateQuantity":
                return updateQuantity(product, form.get("Quantity"));
            case "deleteOrderTemp":
                JsonArray products = shop == null ? null : shop.getAsJsonArray("ListProduct");
                if (products == null || !products.remove(product)) {
                    return reply(new JsonObject(), false, "Product not found");
                }
                if (products.size() == 0) {
                    shops.remove(shop);
                }
                return reply(new JsonObject(), true, "Product deleted");
        }
        return reply(new JsonObject(), false, "Unknown call " + call);
    }

    private JsonObject setCheck(JsonObject shop, String field, String chk) {
        if (shop == null) {
            return reply(new JsonObject(), false, "Shop not found");
        }
        if (!"true".equals(chk) && !"false".equals(chk)) {
            return reply(new JsonObject(), false, "chk must be true or false");
        }
        shop.addProperty(field, Boolean.parseBoolean(chk));
        return reply(new JsonObject(), true, "Saved");
    }

    private JsonObject updateQuantity(JsonObject product, String quantity) {
        if (product == null) {
            return reply(new JsonObject(), false, "Product not found");
        }
        int q;
        try {
            q = Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            q = 0;
        }
        if (q < 1) {
            return reply(new JsonObject(), false, "Quantity must be at least 1");
        }
        product.addProperty("Quantity", q);
        product.addProperty("TotalPriceVN", product.get("PriceVN").getAsBigDecimal().multiply(BigDecimal.valueOf(q)));
        product.addProperty("TotalPriceCNY", product.get("PriceCNY").getAsBigDecimal().multiply(BigDecimal.valueOf(q)));
        return reply(product.deepCopy(), true, "Quantity saved");
    }

    private static JsonObject find(JsonArray list, String idField, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject reply(JsonObject obj, boolean success, String message) {
        obj.addProperty("Status", success ? Statics.HTTP_SUCCESS : Statics.HTTP_FAIL);
        obj.addProperty("Message", message);
        return obj;
    }
}
