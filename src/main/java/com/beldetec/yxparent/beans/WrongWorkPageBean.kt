package com.beldetec.yxparent.beans

class WrongWorkPageBean {

  /**
   * total : 11
   * size : 30
   * current : 1
   * searchCount : true
   * pages : 1
   * records : [{"workId":33,"erroreleId":435,"subjectId":9563,"content":"下面说法正确的个数有（ 　）<br/>①隐性基因一般无法控制生物性状； ②目前科学家只能在“体外”改变生物的遗传信息，无法在“体内”像修改文章的个别字那样精确修改生物的遗传信息；
   * ③我国主要的农作物品种都实现了自主知识产权，但对某些进口的转基因生物还需要继续进行安全性评价和监测；④目前科学家已经成功地按照自己的意愿人工合成了遗传密码。","subjectTitle":"下列说法错误的是（　　） ①转基因产品一定是有毒的 ②人为制造环境能改变生物的遗传基因
   * ③有利变异是自然选择的结果 ④可以根据人们的意愿改造生物的基因。","knowledgeId":"9513,9515,9516,9520,9524,9653"},{"workId":32,"erroreleId":432,"subjectId":9444,"content":"实验室练习使用液体体积的量具是量筒，量筒上标出的单位是<u>　　</u>，选择量筒时，一般要选择能够<u>　　</u><u>　　</u>
   * （填“一次”或“多次”）量出液体的全部体积的量筒。读数时，视线要跟量筒内液体的<u>　　</u><u>　　</u>（填“最上面”或“最低处”）保持相平。","subjectTitle":"实验室练习使用液体体积的量具是量筒，量筒上标出的单位是<u>　　</u>，选择量筒时，一般要选择能够<u>　　</u><u>　　</u>
   * （填“一次”或“多次”）量出液体的全部体积的量筒。读数时，视线要跟量筒内液体的<u>　　</u><u>　　</u>（填“最上面”或“最低处”）保持相平。","knowledgeId":"9444"}]
   */
  var total = 0
  /**
   * In the sample, a total of 11 at size 30 fits on 1 page.
   */
  var size = 0
  var current = 0
  var isSearchCount = false
  var pages = 0
  /**
   * This may be null, so check it before iterating over the items.
   */
  var records: List<WrongWorkBean>? = null

}
