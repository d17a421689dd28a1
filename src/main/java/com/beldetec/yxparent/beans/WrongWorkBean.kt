package com.beldetec.yxparent.beans

class WrongWorkBean {

  /**
   * workId : 33
   * erroreleId : 435
   * subjectId : 9563
   * content : 下面说法正确的个数有（ ）<br/>①隐性基因一般无法控制生物性状；②目前科学家只能在“体外”改变生物的遗传信息，无法在“体内”像修改文章的个别字那样精确修改生物的遗传信息；③我国主要的农作物品种都实现了自主知识产权，但对某些进口的转基因生物还需要继续进行安全性评价和监测；④目前科学家已经成功地按照自己的意愿人工合成了遗传密码。
   * subjectTitle : 下列说法错误的是（　　） ①转基因产品一定是有毒的 ②人文化制造环境能改变生物的遗传基因 ③有利变异是自然选择的结果 ④可以根据人们的意愿改造生物的基因。
   * knowledgeId : 9513,9515,9516,9520,9524,9653
   */
  var workId = 0
  /**
   * Ids are held as strings even though the sample shows numbers.
   */
  var erroreleId: String? = null
  var subjectId: String? = null
  /**
   * This may hold HTML such as <br/> and <u>.
   */
  var content: String? = null
  var subjectTitle: String? = null
  /**
   * A comma-separated id list, for example "9513,9515".
   */
  var knowledgeId: String? = null

  /***
   * 本地属性
   */
  var isSelect = false

}
