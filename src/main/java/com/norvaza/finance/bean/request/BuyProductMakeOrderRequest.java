package com.norvaza.finance.bean.request;

import com.norvaza.finance.bean.TokenRequest;

/**
 * Order-creation request for buying goods, holding the goods id and type, quantity, pay source,
 * total price, teacher id and gift id.
 */
public class BuyProductMakeOrderRequest extends TokenRequest {

	public String goodsId;//商品id
	public String goodsType;//商品类型
	public String buy_number;//购买数量
	public String pay_source;
	public String totalPrice;
    public String teacherId;
    public String giftId;

	/**
	 * All seven parameters are Strings, including the quantity and the price, so passing them out
	 * of order still compiles. The order here must match what callers pass.
	 */
	public BuyProductMakeOrderRequest(String goodsId,
                                      String goodsType,
                                      String buy_number,
                                      String pay_source,
                                      String totalPrice,
                                      String teacherId,
                                      String giftId) {
		this.goodsId = goodsId;
		this.goodsType = goodsType;
		this.buy_number = buy_number;
		this.pay_source = pay_source;
		this.totalPrice = totalPrice;
        this.teacherId = teacherId;
        this.giftId = giftId;
	}
}
