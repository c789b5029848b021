package g3

/** R8 name g3.t1_2 as material k_2 kind 6 builds it (`g3.t1_2(22, dao, contactInfo)`): the DAO insert block, dao.DaoWriteCallable. */
typealias t1_2 = dao.DaoWriteCallable
