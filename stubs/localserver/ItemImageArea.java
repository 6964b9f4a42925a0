// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A product's images (product host, /item/{itemCd}/images, the image API a product page hands the image viewer):
 * the item's images in item-images.json and its name in hometab-products.json; an item with neither is not found.
 */
final class ItemImageArea {
    private static final String PRODUCT = "((dev|qa|stg)-)?product\\.(shop|storefront)\\.example";

    private ItemImageArea() {}

    static void register() {
        LocalServer.route("GET", PRODUCT, "/item/([0-9]+)/images", request -> {
            JsonElement images = Data.load("item-images.json").getAsJsonObject().get(request.group(1));
            JsonObject product = Data.products().get(request.group(1));
            if (images == null || product == null) {
                return Response.notFound();
            }
            JsonObject imageInfo = new JsonObject();
            imageInfo.add("images", images);
            JsonObject result = new JsonObject();
            result.add("imageInfo", imageInfo);
            result.add("itemName", product.getAsJsonObject("itemBaseInfo").get("itemNm"));
            JsonObject body = new JsonObject();
            body.addProperty("resCode", "00");
            body.addProperty("resMsg", "success");
            body.add("result", result);
            return Response.json(body);
        });
    }
}
